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

    public static Service getWebservice(Activity activity) {
        // Callbacks are posted to the main looper, where the screens' handlers touch their views
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(activity.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(Service.class);
    }
}
