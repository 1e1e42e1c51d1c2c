/*
 * Holds at most one static ProgressDialog. start closes any open one before showing a new dialog,
 * and stop dismisses it if it is showing and then forgets it.
 */
package sublime.com.expo.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one progress dialog shown while a request is under way.
 */
public class Progresss {

    private static ProgressDialog progressDialog;

    public static void start(Activity activity) {
        stop();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so only stop can close it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void stop() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
