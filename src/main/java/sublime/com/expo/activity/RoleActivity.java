/*
 * Lets the user pick a role before logging in. If MySharedPreference reports a login, it goes
 * straight to ScanActivity. Otherwise tapping one of two images stores the role string "Exhibitor"
 * or "Security" and opens LoginActivity, which reads that role to choose its form.
 */
package sublime.com.expo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import sublime.com.expo.R;
import sublime.com.expo.activity.login.LoginActivity;
import sublime.com.expo.activity.scan.ScanActivity;
import sublime.com.expo.global.MySharedPreference;

public class RoleActivity extends AppCompatActivity implements View.OnClickListener {

    private CircleImageView exhibitor_img,security_img;
    MySharedPreference mySharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role);

        mySharedPreference=new MySharedPreference(this);

        // finish() does not end onCreate, so the views and listeners below are still set up before
        // the activity closes.
        if (mySharedPreference.isLoggedIn()){
            startActivity(new Intent(this, ScanActivity.class));
            finish();
        }

        exhibitor_img=findViewById(R.id.exhibitor_img);
        security_img=findViewById(R.id.security_img);

        security_img.setOnClickListener(this);
        exhibitor_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view.getId()==R.id.exhibitor_img){
            // LoginActivity compares the stored value with the exact string "Security"; any other
            // value gets the exhibitor form.
            mySharedPreference.setRoleType("Exhibitor");
            startActivity(new Intent(this, LoginActivity.class));
        }
        if (view.getId()==R.id.security_img){
            mySharedPreference.setRoleType("Security");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
