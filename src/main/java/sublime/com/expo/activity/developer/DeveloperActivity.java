/*
 * Shows the screen defined by the activity_developer layout; it holds no state and handles no
 * input.
 */
package sublime.com.expo.activity.developer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import sublime.com.expo.R;

public class DeveloperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
    }
}
