/*
 * Drives ScanActivity under Robolectric through a faked barcode-camera round trip and checks what
 * follows: the JSON body posted to the role-specific scan endpoint, the toast showing the server's
 * message and, for exhibitors, the visitor saved in preferences and the feedback screen opened.
 * Each test queues the server reply before scanning, because the request goes out as soon as the
 * scan result reaches the activity. Cancelled scans and an unreachable server are covered too.
 */
package sublime.com.expo.activity.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sublime.com.expo.AppTest;
import sublime.com.expo.R;
import sublime.com.expo.activity.feedback.FeedBackActivity;

public class ScanActivityTest extends AppTest {

    /**
     * Matches a timestamp shaped like yyyy-MM-dd HH:mm:ss: a four-digit year, then two digits each
     * for month, day, hour, minute and second.
     */
    private static final String DATE_TIME = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";

    /** Taps the scan button and answers the camera screen with the scanned text (null: cancelled). */
    private ScanActivity scan(String role, String refNo) {
        // The login is stored before the activity is built, so the request bodies below carry "12"
        // as the user id fields and "5" as event_id.
        storeLogin(role, "12", "5");
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        activity.findViewById(R.id.scan_btn).performClick();
        // The click must launch the capture screen, and this same intent is passed back so the
        // result matches that request.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        // A null refNo is answered as RESULT_CANCELED with no data intent, as when the user backs
        // out of the camera.
        shadowOf(activity).receiveResult(started, refNo == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                refNo == null ? null : new Intent().putExtra(Intents.Scan.RESULT, refNo));
        return activity;
    }

    @Test
    public void securityScanSendsRefNoAndShowsMessage() throws Exception {
        server.enqueue(reply("{'status':true,'message':'Asha Rao went in'}"));
        scan("Security", "V-100");

        JsonObject body = nextBody("/expo/scan/security");
        assertEquals("V-100", body.get("ref_no").getAsString());
        assertEquals("12", body.get("security_id").getAsString());
        assertEquals("12", body.get("loggedin_user_id").getAsString());
        assertEquals("5", body.get("event_id").getAsString());
        assertEquals("android", body.get("app_format").getAsString());
        assertTrue(body.get("date_time").getAsString().matches(DATE_TIME));
        // The toast appears only after the reply is handled asynchronously, so this polls instead
        // of asserting at once.
        waitUntil(() -> "Asha Rao went in".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exhibitorScanStoresVisitorAndOpensFeedback() throws Exception {
        server.enqueue(reply("{'status':true,'message':'ok','response_data':{'visitor_info':"
                + "{'visitor_id':'44','visitor_fname':'Asha','visitor_lname':'Rao'}}}"));
        ScanActivity activity = scan("Exhibitor", "V-100");

        JsonObject body = nextBody("/expo/scan/exhibitor");
        assertEquals("V-100", body.get("ref_no").getAsString());
        assertEquals("12", body.get("exhibitor_id").getAsString());
        assertEquals("5", body.get("event_id").getAsString());
        // The visitor info is written once the response is handled, so the test waits for it
        // before reading visitor_id "44".
        waitUntil(() -> prefs().getVisitorInfo() != null);
        assertEquals("44", prefs().getVisitorInfo().getVisitorId());
        assertStarted(FeedBackActivity.class, activity);
    }

    @Test
    public void refusedExhibitorScanShowsMessage() throws Exception {
        server.enqueue(reply("{'status':false,'message':'Visitor not registered for this event'}"));
        ScanActivity activity = scan("Exhibitor", "V-999");

        waitUntil(() -> "Visitor not registered for this event".equals(ShadowToast.getTextOfLatestToast()));
        // A false status must neither store a visitor nor start any other screen.
        assertNull(prefs().getVisitorInfo());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelledScanSendsNothing() throws Exception {
        scan("Security", null);
        // Gives any stray request a moment to arrive, so the zero count is meaningful.
        Thread.sleep(100);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void unreachableServerToasts() throws Exception {
        // Stopping the server before the scan makes the request fail, which must end in the
        // generic error toast.
        server.shutdown();
        scan("Security", "V-100");
        waitUntil(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
