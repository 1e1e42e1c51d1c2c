/*
 * Opens the navigation drawer of an exhibitor's ScanActivity and checks that its rows show titles
 * and open their screens on click. Opening another screen keeps the current activity alive, while
 * choosing the scan row again starts a fresh ScanActivity and finishes the current one.
 */
package sublime.com.expo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import sublime.com.expo.AppTest;
import sublime.com.expo.R;
import sublime.com.expo.activity.about.AboutUsActivity;
import sublime.com.expo.activity.scan.ScanActivity;

public class DrawerListAdapterTest extends AppTest {

    @Test
    public void rowsShowTitlesAndOpenTheirScreens() throws Exception {
        storeLogin("Exhibitor", "12", "5");
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ListView list = activity.findViewById(R.id.drawer_list);
        drawer.openDrawer(list, false);
        // Rows are laid out asynchronously, so waiting for five children keeps the getChildAt
        // indexes valid.
        waitUntil(() -> list.getChildCount() == 5);

        View aboutRow = list.getChildAt(2);
        assertEquals("About Us", ((TextView) aboutRow.findViewById(R.id.tv_title)).getText().toString());
        // The click goes to the row's linearLayout view, not to the list item itself.
        aboutRow.findViewById(R.id.linearLayout).performClick();
        assertStarted(AboutUsActivity.class, activity);
        assertFalse(activity.isFinishing());

        // Row 0 leads back to ScanActivity, and the current instance is expected to finish, not
        // stack a second copy.
        list.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        assertStarted(ScanActivity.class, activity);
        assertTrue(activity.isFinishing());
    }
}
