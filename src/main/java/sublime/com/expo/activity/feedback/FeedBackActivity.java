/*
 * Collects a remark about the stored visitor and sends it to the server. onCreate reads the
 * visitor from MySharedPreference, and setData fills the fields and fixes the timestamp. Submit
 * builds a FeedbackRequest from that timestamp, the stored event id, the visitor id and the
 * logged-in user id, and NetworkOpterations answers through IFeedback. Success or cancel opens
 * ScanActivity and closes this screen together with the ones beneath it.
 */
package sublime.com.expo.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import sublime.com.expo.R;
import sublime.com.expo.activity.scan.ScanActivity;
import sublime.com.expo.global.MySharedPreference;
import sublime.com.expo.model.login.exhibitorscan.VisitorInfo;
import sublime.com.expo.model.login.feedback.FeedBackResponse;
import sublime.com.expo.model.login.feedback.FeedbackRequest;
import sublime.com.expo.model.login.login.LoginResponse;
import sublime.com.expo.utils.Progresss;
import sublime.com.expo.webservice.NetworkOpterations;

public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener, IFeedback {

    private TextView firstname_value, organisation_value,
            designation_value, mbile_value, email_value, address_value, remark_value;
    private Button submit_btn, cancel_btn;
    private VisitorInfo visitorInfo;
    private MySharedPreference mysharedPref;
    private TextView edttxt;
    /**
     * Timestamp sent with the feedback, in yyyy-MM-dd HH:mm:ss form; it is fixed when the screen
     * opens, not when submit is pressed.
     */
    private String formattedDate;
    private String eventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        mysharedPref = new MySharedPreference(this);
        initViews();
        visitorInfo = mysharedPref.getVisitorInfo();
        // Without stored visitor info the fields stay blank and formattedDate stays null, and
        // submit sends nothing
        if (visitorInfo != null) {
            setData();
        }
    }

    private void initViews() {
        edttxt = findViewById(R.id.edttxt);
        firstname_value = findViewById(R.id.firstname_value);
        organisation_value = findViewById(R.id.organisation_value);
        designation_value = findViewById(R.id.designation_value);
        mbile_value = findViewById(R.id.mbile_value);
        email_value = findViewById(R.id.email_value);
        address_value = findViewById(R.id.address_value);
        remark_value = findViewById(R.id.remark_value);
        submit_btn = findViewById(R.id.submit_btn);
        cancel_btn = findViewById(R.id.cancel_btn);

        submit_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
    }

    private void setData() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Both patterns format the same instant: the first gives the 24-hour timestamp for the
        // request, the second the day, short month and year shown on screen. Both use the device's
        // default locale and time zone.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy");
        formattedDate = simpleDate.format(c);
        String date = displayDateFormat.format(c);
        edttxt.setText("Date:" + date);

        email_value.setText(visitorInfo.getVisitorMail());
        // First and last name, and the two address lines, are joined with a space
        firstname_value.setText(visitorInfo.getVisitorFname() + " " + visitorInfo.getVisitorLname());
        organisation_value.setText(visitorInfo.getVisitorOrg());
        designation_value.setText(visitorInfo.getVisitorDesg());
        mbile_value.setText(visitorInfo.getVisitorMobile());
        address_value.setText(visitorInfo.getAddressLine1() + " " + visitorInfo.getAddressLine2());
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.submit_btn) {

            sendFeedback(remark_value.getText().toString());
        }
        if (view.getId() == R.id.cancel_btn) {

            // Cancel opens a new ScanActivity and closes this activity and those beneath it in the
            // task, so Back does not return here.
            startActivity(new Intent(this, ScanActivity.class));
            finishAffinity();
        }
    }

    private void sendFeedback(String feedback) {
        // Covers the case noted in onCreate; without it, the getVisitorId call below would
        // dereference null.
        if (visitorInfo == null) {
            Toast.makeText(this, "No scanned visitor to send feedback for", Toast.LENGTH_SHORT).show();
            return;
        }

        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setDateTime(formattedDate);
        // The event and exhibitor ids are read from storage at send time, so both depend on a
        // completed login.
        feedbackRequest.setEventId(mysharedPref.getEventId());
        feedbackRequest.setFormat("json");
        feedbackRequest.setVisitorId(visitorInfo.getVisitorId());
        feedbackRequest.setExhibitorId(getLoginDetails().getResponseData().getUserId());
        // An empty remark is not blocked and is sent as an empty string.
        feedbackRequest.setFeedback(feedback);

        Gson gson = new Gson();
        // The JSON is built only for the log line; NetworkOpterations receives the request object
        // itself.
        String json = gson.toJson(feedbackRequest);
        /*In Json Format*/
        System.out.println("feedbackRequest:" + json);
        Progresss.start(this);
        NetworkOpterations.getInstance(this).sendFeedback(feedbackRequest, this);
    }

    /**
     * Builds a new MySharedPreference on each call instead of using mysharedPref, and returns
     * whatever LoginActivity stored after a successful login.
     */
    public LoginResponse getLoginDetails() {
        return new MySharedPreference(this).getLoginDetails();
    }

    @Override
    public void onSuccess(FeedBackResponse response) {
        Progresss.stop();

        // An HTTP error status arrives as a null response and takes the failure toast
        if (response != null && response.getStatus()) {

            // Success leaves the screen the same way cancel does, so the next scan starts from a
            // new ScanActivity.
            startActivity(new Intent(this, ScanActivity.class));
            finishAffinity();
            Toast.makeText(this, "Feedback submitted successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only stops Progresss. A failure shows no message and keeps the form open, so the user can
     * submit again.
     */
    @Override
    public void onFail() {
        Progresss.stop();
    }
}
