/*
 * Turns a scanned QR badge into a scan request for the logged-in user's role and shows the
 * server's answer. onClick starts the ZXing scanner, and its result comes back in
 * onActivityResult. That method builds a security or exhibitor request from the stored login,
 * event and role, shows the shared progress dialog and sends the request with this activity as the
 * IScan callback. Each callback closes the dialog. A security reply is only toasted, while a good
 * exhibitor reply stores the visitor and opens the feedback screen.
 */
package sublime.com.expo.activity.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import sublime.com.expo.R;
import sublime.com.expo.activity.feedback.FeedBackActivity;
import sublime.com.expo.adapter.DrawerListAdapter;
import sublime.com.expo.global.MySharedPreference;
import sublime.com.expo.model.login.exhibitorscan.ExhibitorScanRequest;
import sublime.com.expo.model.login.exhibitorscan.ExhibitorScanResponse;
import sublime.com.expo.model.login.securityscan.SecurityScanRequest;
import sublime.com.expo.model.login.securityscan.SecurityScanResponse;
import sublime.com.expo.utils.Progresss;
import sublime.com.expo.webservice.NetworkOpterations;

/**
 * Home screen after login: scans a visitor's QR badge and sends it as the logged-in role's scan.
 * The navigation drawer leads to the other screens
 */
public class ScanActivity extends AppCompatActivity implements View.OnClickListener, IScan {

    /**
     * Handed to DrawerListAdapter together with the drawer_titles string array, one icon for each
     * drawer entry.
     */
    private static final int[] DRAWER_ICONS = {R.drawable.ic_home, R.drawable.ic_scan,
            R.drawable.ic_about, R.drawable.ic_developer, R.drawable.ic_terms};

    private MySharedPreference mySharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // Built before any click can reach onActivityResult, which reads the login, role and event
        // from it.
        mySharedPreference = new MySharedPreference(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.drawer_list);
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.drawer_titles)));
        drawerList.setAdapter(new DrawerListAdapter(drawerLayout, toolbar, this, titles, DRAWER_ICONS));

        findViewById(R.id.scan_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.scan_btn) {
            new IntentIntegrator(this)
                    .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                    .setPrompt("Scan the visitor's badge")
                    .initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for results that are not the scanner's, and those go to
        // the normal handling instead.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A cancelled scan has no contents and sends nothing
        if (result.getContents() == null) {
            return;
        }
        String refNo = result.getContents();
        // Needs a stored login. The one user id fills both the role's own id and the loggedin user
        // id below.
        String userId = mySharedPreference.getLoginDetails().getResponseData().getUserId();
        // HH is the 24-hour clock, so a scan at 3 pm is stamped 15, not 03; the device's default
        // time zone applies.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        // The role is read as LoginActivity reads it: any role other than "Security" is exhibitor
        Progresss.start(this);
        // The dialog is opened before either request and is closed by whichever IScan callback
        // answers.
        if (mySharedPreference.getRoleType().equals("Security")) {
            SecurityScanRequest request = new SecurityScanRequest();
            request.setSecurityId(userId);
            request.setLoggedinUserId(userId);
            request.setRefNo(refNo);
            request.setEventId(mySharedPreference.getEventId());
            request.setDateTime(dateTime);
            request.setFormat("json");
            request.setAppFormat("android");
            NetworkOpterations.getInstance(this).checkQrSecurity(request, this);
        } else {
            ExhibitorScanRequest request = new ExhibitorScanRequest();
            request.setExhibitorId(userId);
            request.setLoggedinUserId(userId);
            request.setRefNo(refNo);
            request.setEventId(mySharedPreference.getEventId());
            request.setDateTime(dateTime);
            request.setFormat("json");
            request.setAppFormat("android");
            NetworkOpterations.getInstance(this).checkQrExhibitor(request, this);
        }
    }

    @Override
    public void onSuccess(SecurityScanResponse response) {
        // Closed first so the dialog goes away on every path, including a null reply passed to
        // onFail.
        Progresss.stop();
        if (response == null) {
            onFail();
            return;
        }
        // The message is shown whatever the status is, and a security scan leads nowhere else.
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void OnExhibitorSuccess(ExhibitorScanResponse response) {
        Progresss.stop();
        if (response == null) {
            onFail();
        } else if (response.getStatus()) {
            mySharedPreference.setVisitorInfo(response.getResponseData().getVisitorInfo());
            startActivity(new Intent(this, FeedBackActivity.class));
        } else {
            // A refused scan keeps the user on this screen and shows the server's reason.
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail() {
        // Also reached from both success callbacks on a null reply. Stopping twice does nothing
        // more, because Progresss.stop checks for a missing dialog.
        Progresss.stop();
        Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
    }
}
