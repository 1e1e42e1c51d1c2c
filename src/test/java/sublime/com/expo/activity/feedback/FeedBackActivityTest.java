/*
 * Drives the feedback screen with a stored exhibitor login and a scanned visitor. The tests cover
 * the fields shown, the body of the remark request and its 24-hour date_time. They also cover the
 * error toast, cancel, and refusing to send when no visitor is stored.
 */
package sublime.com.expo.activity.feedback;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sublime.com.expo.AppTest;
import sublime.com.expo.R;
import sublime.com.expo.activity.scan.ScanActivity;
import sublime.com.expo.model.login.exhibitorscan.VisitorInfo;

public class FeedBackActivityTest extends AppTest {

    private final TimeZone zone = TimeZone.getDefault();
    private FeedBackActivity activity;

    @Before
    public void openWithStoredVisitor() {
        // A zone where it is now 15:xx, so a 12-hour clock would show in date_time
        int offset = Math.floorMod(15 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        // At 03 UTC the offset is 12, giving GMT+12. At 20 UTC floorMod(-5, 24) is 19, which is
        // above 14, so the zone is GMT-5. Both make the local hour 15.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 14 ? offset - 24 : offset)));
        storeLogin("Exhibitor", "12", "5");
        prefs().setVisitorInfo(new Gson().fromJson(json("{'visitor_id':'44','visitor_fname':'Asha','visitor_lname':'Rao',"
                + "'address_line1':'12 Lake Road','address_line2':'Pune'}"), VisitorInfo.class));
        // Built after the login and visitor are stored, since the screen reads both when it is
        // created.
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVisitorAndSubmitsRemark() throws Exception {
        assertEquals("Asha Rao", text(R.id.firstname_value));
        assertEquals("12 Lake Road Pune", text(R.id.address_value));
        // The label uses the same default zone as the test, so both format the same day.
        assertEquals("Date:" + new SimpleDateFormat("dd MMM yyyy").format(new Date()), text(R.id.edttxt));

        server.enqueue(reply("{'status':true}"));
        ((TextView) activity.findViewById(R.id.remark_value)).setText("Wants a demo");
        activity.findViewById(R.id.submit_btn).performClick();

        JsonObject body = nextBody("/expo/scan/feedback");
        assertEquals("12", body.get("exhibitor_id").getAsString());
        assertEquals("44", body.get("visitor_id").getAsString());
        assertEquals("5", body.get("event_id").getAsString());
        assertEquals("Wants a demo", body.get("feedback").getAsString());
        // Characters 11 to 13 of yyyy-MM-dd HH:mm:ss are the hour, 15 under the zone set above; a
        // 12-hour format would give 03.
        assertEquals("15", body.get("date_time").getAsString().substring(11, 13));
        waitUntil(() -> "Feedback submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertStarted(ScanActivity.class, activity);
    }

    @Test
    public void serverErrorKeepsTheForm() throws Exception {
        // Submitted with the remark left empty; a 500 reply must end in this screen's failure
        // toast, which is worded differently from the scan screen's.
        server.enqueue(new MockResponse().setResponseCode(500));
        activity.findViewById(R.id.submit_btn).performClick();
        waitUntil(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelReturnsToScan() {
        activity.findViewById(R.id.cancel_btn).performClick();
        assertStarted(ScanActivity.class, activity);
    }

    @Test
    public void submitWithoutStoredVisitorSendsNothing() {
        // A new activity is needed because the one from @Before already loaded the visitor.
        prefs().setVisitorInfo(null);
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.submit_btn).performClick();
        // Checked at once without a looper wait, since no request is made and the click itself
        // shows the toast.
        assertEquals("No scanned visitor to send feedback for", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }
}
