/*
 * Checks that picking a role stores it and opens login, and that a stored login goes straight to
 * the scan screen.
 */
package sublime.com.expo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import sublime.com.expo.AppTest;
import sublime.com.expo.R;
import sublime.com.expo.activity.login.LoginActivity;
import sublime.com.expo.activity.scan.ScanActivity;

public class RoleActivityTest extends AppTest {

    @Test
    public void eachRoleIsStoredAndOpensLogin() {
        RoleActivity activity = Robolectric.buildActivity(RoleActivity.class).setup().get();

        // Both clicks start the same activity; assertStarted takes each start off the list in
        // turn.
        activity.findViewById(R.id.exhibitor_img).performClick();
        assertEquals("Exhibitor", prefs().getRoleType());
        assertStarted(LoginActivity.class, activity);

        activity.findViewById(R.id.security_img).performClick();
        assertEquals("Security", prefs().getRoleType());
        assertStarted(LoginActivity.class, activity);
    }

    @Test
    public void storedLoginGoesStraightToScan() {
        // Sets the logged-in flag and the session that the role screen checks when it is created.
        storeLogin("Exhibitor", "12", "5");
        RoleActivity activity = Robolectric.buildActivity(RoleActivity.class).setup().get();

        assertStarted(ScanActivity.class, activity);
        // isFinishing shows that the role screen closed itself after starting the scan.
        assertTrue(activity.isFinishing());
    }
}
