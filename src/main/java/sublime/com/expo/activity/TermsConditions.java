/*
 * Shows a fixed terms-and-conditions screen by inflating its layout; it holds no state and handles
 * no input.
 */
package sublime.com.expo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import sublime.com.expo.R;

public class TermsConditions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
    }
}
