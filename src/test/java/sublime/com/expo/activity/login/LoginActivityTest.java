/*
 * Drives the login screen against canned list and login replies for both roles. open stores the
 * role, enqueues the list the screen fetches when created, waits for the spinner to fill and picks
 * the second entry. login fills in the fields and clicks. The tests then check the request body,
 * the stored session and the next screen, or the refusal toast and the empty session.
 */
package sublime.com.expo.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sublime.com.expo.AppTest;
import sublime.com.expo.R;
import sublime.com.expo.activity.scan.ScanActivity;

public class LoginActivityTest extends AppTest {

    /**
     * Two companies, so the spinner count reaches 2 and index 1 selects comp_id 7.
     */
    private static final String COMPANIES = "{'status':true,'response_data':{'comp_lists':["
            + "{'comp_id':'3','comp_name':'Acme'},{'comp_id':'7','comp_name':'Globex'}]}}";

    private LoginActivity open(String role, String listReply) throws InterruptedException {
        prefs().setRoleType(role);
        server.enqueue(reply(listReply));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The role decides which spinner LoginActivity fills: events for Security, companies for
        // any other role.
        Spinner spinner = activity.findViewById(role.equals("Security") ? R.id.event_spinner : R.id.company_spinner);
        // Both list replies hold two entries, so a count of 2 means the reply has been applied.
        waitUntil(() -> spinner.getCount() == 2);
        spinner.setSelection(1);
        return activity;
    }

    private void login(LoginActivity activity, String user, String pass) {
        ((EditText) activity.findViewById(R.id.username_value)).setText(user);
        ((EditText) activity.findViewById(R.id.password_value)).setText(pass);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void exhibitorLoginSendsCompanyAndStoresSession() throws Exception {
        LoginActivity activity = open("Exhibitor", COMPANIES);
        Spinner spinner = activity.findViewById(R.id.company_spinner);
        assertEquals("Globex", spinner.getItemAtPosition(1).toString());
        // Takes the list request off the server's queue, so the next nextBody reads the login
        // request.
        nextBody("/expo/comp/lists");

        login(activity, "", "secret");
        assertEquals("Please enter Username", ((EditText) activity.findViewById(R.id.username_value)).getError().toString());
        // Still one request, the list: an empty username is stopped on the field before anything
        // is sent.
        assertEquals(1, server.getRequestCount());

        server.enqueue(reply("{'status':true,'response_data':{'user_id':'21','event_id':'5'}}"));
        login(activity, "9000000001", "secret");
        JsonObject body = nextBody("/expo/login/exhibitor_check");
        // 7 is the second company, chosen in open, not the first.
        assertEquals("7", body.get("comp_id").getAsString());
        assertEquals("9000000001", body.get("user_mobile").getAsString());
        assertEquals("secret", body.get("user_pass").getAsString());

        waitUntil(() -> prefs().isLoggedIn());
        // The session comes from the login reply, not from the selected company.
        assertEquals("21", prefs().getLoginDetails().getResponseData().getUserId());
        assertEquals("5", prefs().getEventId());
        assertStarted(ScanActivity.class, activity);
    }

    @Test
    public void refusedLoginToasts() throws Exception {
        LoginActivity activity = open("Exhibitor", COMPANIES);
        server.enqueue(reply("{'status':false}"));
        login(activity, "9000000001", "wrong");

        waitUntil(() -> "Invalid mobile number or PIN".equals(ShadowToast.getTextOfLatestToast()));
        // A status of false stores no session.
        assertFalse(prefs().isLoggedIn());
    }

    @Test
    public void securityLoginSendsEvent() throws Exception {
        LoginActivity activity = open("Security", "{'status':true,'response_data':{'event_lists':["
                + "{'event_id':'5','event_name':'Tech Expo'},{'event_id':'6','event_name':'Food Fair'}]}}");
        // Index 1 of the event list is the second event, id 6, which the login body must carry.
        assertEquals("Food Fair", ((Spinner) activity.findViewById(R.id.event_spinner)).getSelectedItem().toString());
        nextBody("/expo/event/lists_login");

        server.enqueue(reply("{'status':true,'response_data':{'user_id':'31','event_id':'6'}}"));
        login(activity, "9000000009", "1234");
        assertEquals("6", nextBody("/expo/login/security_check").get("event_id").getAsString());

        waitUntil(() -> prefs().isLoggedIn());
        assertStarted(ScanActivity.class, activity);
    }

    @Test
    public void phonePermissionGrantedAtThePromptSendsTheImeis() throws Exception {
        // Gives the shadow phone a device id in slot 1, which the login body should carry as
        // imei_two.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId(1, "356938035643817");
        LoginActivity activity = open("Exhibitor", COMPANIES);
        nextBody("/expo/comp/lists");
        // Granted in the shadow app before the callback is delivered, so reading the id after it
        // succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // A refused reply is enough, since only the request body matters; the toast wait lets the
        // callback finish before teardown.
        server.enqueue(reply("{'status':false}"));
        login(activity, "9000000001", "secret");
        assertEquals("356938035643817", nextBody("/expo/login/exhibitor_check").get("imei_two").getAsString());
        waitUntil(() -> "Invalid mobile number or PIN".equals(ShadowToast.getTextOfLatestToast()));
    }
}
