/*
 * Keeps one lazily built Retrofit Service for the whole app, decoding JSON with Gson and
 * delivering callbacks on the main thread.
 */
package sublime.com.expo.global;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sublime.com.expo.R;
import sublime.com.expo.webservice.Service;

/**
 * The app's Application; hands out the Retrofit Service for the server named by R.string.base_url.
 */
public class MyApplication extends Application {

    private static Service webservice;

    /**
     * Built once: base_url is a fixed resource, so one Retrofit and its HTTP client serve every
     * request.
     */
    public static synchronized Service getWebservice(Activity activity) {
        // synchronized stops two first callers from building two services. The activity is read
        // only on that first call, for base_url.
        if (webservice == null) {
            // Callbacks are posted to the main looper, where the screens' handlers touch their views
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(activity.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
            // Retrofit generates the Service implementation from the annotated methods of its
            // interface.
            webservice = retrofit.create(Service.class);
        }
        return webservice;
    }
}
