/*
 * Checks the about-us, developer and terms screens. Server text must reach the view, and a dead
 * server must give the failure toast. The static screens must show text. The privacy call must
 * answer through onSuccess with an AboutusResponse rather than through onPrivacySuccess.
 */
package sublime.com.expo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sublime.com.expo.AppTest;
import sublime.com.expo.R;
import sublime.com.expo.activity.about.AboutUsActivity;
import sublime.com.expo.activity.about.IAboutUs;
import sublime.com.expo.activity.developer.DeveloperActivity;
import sublime.com.expo.model.login.aboutus.AboutusResponse;
import sublime.com.expo.model.login.privacy.PrivacyPolicyResponse;
import sublime.com.expo.webservice.NetworkOpterations;

public class InfoScreensTest extends AppTest {

    @Test
    public void aboutUsShowsServerText() throws Exception {
        // Enqueued before the activity is built, since the screen asks for its text as soon as it
        // is created.
        server.enqueue(reply("{'status':true,'response_data':{'aboutus_info':'The expo of the year'}}"));
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.aboutus);

        waitUntil(() -> "The expo of the year".contentEquals(text.getText()));
        // The path carries the query string, so this also checks that format=json is sent.
        assertEquals("/expo/settings/aboutus_info?format=json", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void aboutUsFailureToasts() throws Exception {
        // With no server listening the request fails to connect, and that must end in the failure
        // toast.
        server.shutdown();
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        waitUntil(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void developerAndTermsShowTheirText() {
        for (Class<? extends android.app.Activity> screen : new Class[]{DeveloperActivity.class, TermsConditions.class}) {
            // The first child of the content frame is the layout's root, which on these screens
            // must be a TextView.
            ViewGroup content = Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
            assertTrue(((TextView) content.getChildAt(0)).getText().length() > 0);
        }
    }

    @Test
    public void privacyHandsPolicyToOnSuccess() throws Exception {
        server.enqueue(reply("{'status':true,'response_data':{'privacypolicy_info':'We keep scans for a year'}}"));
        DeveloperActivity activity = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        AtomicReference<AboutusResponse> received = new AtomicReference<>();
        // Only onSuccess records anything, so the test passes only if the privacy reply arrives
        // there.
        NetworkOpterations.getInstance(activity).privacy(new IAboutUs() {
            @Override public void onSuccess(AboutusResponse response) { received.set(response); }
            @Override public void onFail() { }
            @Override public void onPrivacySuccess(PrivacyPolicyResponse response) { }
        });

        waitUntil(() -> received.get() != null);
        // getPrivacypolicyInfo is read from the about-us ResponseData that the privacy reply was
        // decoded into.
        assertEquals("We keep scans for a year", received.get().getResponseData().getPrivacypolicyInfo());
        assertEquals("/expo/settings/privacypolicy_info?format=json", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }
}
