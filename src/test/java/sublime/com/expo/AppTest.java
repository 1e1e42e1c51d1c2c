/*
 * Base for Robolectric tests that drive real screens against a MockWebServer. Each test enqueues
 * canned JSON replies before the screen asks for them. It then uses nextBody to check what was
 * sent, and waitUntil to run the main looper until Retrofit's posted callbacks have run.
 * storeLogin and prefs read and write the same preferences the screens use.
 */
package sublime.com.expo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sublime.com.expo.global.MySharedPreference;
import sublime.com.expo.model.login.login.LoginResponse;

/**
 * Base of the app's tests: the expo server is a MockWebServer on base_url's port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // A fixed port 8080 rather than a free one, so every test shares it, and a port already in
        // use makes the start fail.
        server.start(8080);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** JSON written with single quotes, as JSON. */
    protected static String json(String singleQuoted) {
        // Every single quote becomes a double quote, so values cannot hold an apostrophe:
        // {'a':'b'} turns into {"a":"b"}.
        return singleQuoted.replace('\'', '"');
    }

    protected static MockResponse reply(String json) {
        return new MockResponse().setBody(json(json));
    }

    /** The screen that the activity started last must be the expected one. */
    protected static void assertStarted(Class<? extends Activity> expected, Activity from) {
        // getNextStartedActivity takes the newest started intent off Robolectric's list, so calls
        // in a row check starts in turn; a null there fails the test.
        org.junit.Assert.assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** The next request the server took, with its JSON body. */
    protected JsonObject nextBody(String path) throws InterruptedException {
        // Waits up to five seconds, and a timeout gives null and fails the test. The path compared
        // includes any query string, such as ?format=json.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        org.junit.Assert.assertEquals(path, request.getPath());
        return new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
    }

    /** Runs the main looper, where the app's callbacks arrive, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of running queued main-thread tasks and sleeping 10 ms, so about five
        // seconds before the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        org.junit.Assert.assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static MySharedPreference prefs() {
        return new MySharedPreference(RuntimeEnvironment.getApplication());
    }

    /** Stores a login as LoginActivity does after a good one. */
    protected static void storeLogin(String role, String userId, String eventId) {
        MySharedPreference prefs = prefs();
        prefs.setRoleType(role);
        prefs.setLoggedInStatus(true);
        prefs.setLoginDetails(new Gson().fromJson(json("{'status':true,'response_data':{'user_id':'"
                + userId + "','event_id':'" + eventId + "'}}"), LoginResponse.class));
        prefs.setEventId(eventId);
    }
}
