/*
 * Logs in an exhibitor or a security user, choosing the form by the role RoleActivity stored.
 * onCreate fetches either the event list or the company list through NetworkOpterations. The
 * matching ILogin callback fills a spinner, whose listener records compId or eventId. Login then
 * sends a LoginViewModel holding the credentials, the selected id, the Android ID and any IMEIs
 * read; onSuccess stores the login state and opens ScanActivity, closing the activities beneath
 * it.
 */
package sublime.com.expo.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.List;

import sublime.com.expo.R;
import sublime.com.expo.activity.scan.ScanActivity;
import sublime.com.expo.global.MySharedPreference;
import sublime.com.expo.model.login.complist.CompList;
import sublime.com.expo.model.login.complist.CompListResponse;
import sublime.com.expo.model.login.complist.GetEventListRequest;
import sublime.com.expo.model.login.eventlist.EventList;
import sublime.com.expo.model.login.eventlist.EventListResponse;
import sublime.com.expo.model.login.login.LoginResponse;
import sublime.com.expo.model.login.login.LoginViewModel;
import sublime.com.expo.utils.Progresss;
import sublime.com.expo.webservice.NetworkOpterations;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, ILogin {

    private Spinner company_spinner,event_spinner;
    private Button login;
    private TextInputEditText password_value;
    private MySharedPreference mySharedPreference;
    private TextInputEditText username_value;
    /**
     * IMEIs for SIM slots 0 and 1; they stay null until readImeis succeeds and are then sent as
     * empty strings.
     */
    private String imei1;
    private String imei2;
    private String deviceUniqueID;
    /**
     * Backing lists of the two spinner adapters; a spinner position maps directly to an entry
     * here.
     */
    private List<CompList> compLists;
    /**
     * Set by the company spinner listener and sent as comp_id with an exhibitor login.
     */
    private String compId;
    private String roleType;
    private TextView comp_txt;
    private List<EventList> eventLists;
    /**
     * Set by the event spinner listener and sent as event_id with a security login; onSuccess
     * stores the server's event id separately.
     */
    private String eventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        company_spinner=findViewById(R.id.company_spinner);
        event_spinner=findViewById(R.id.event_spinner);
        password_value=findViewById(R.id.password_value);
        comp_txt=findViewById(R.id.comp_txt);
        username_value=findViewById(R.id.username_value);
        login=findViewById(R.id.login);
        login.setOnClickListener(this);
        mySharedPreference=new MySharedPreference(this);

        roleType=mySharedPreference.getRoleType();
        // Any role except the exact string "Security", including "Exhibitor", gets the company
        // list and the exhibitor form.
        if (roleType.equals("Security")){
            getEventList();
            setUiForSecurity();
        }else {
            getCompanyList();
            setUiForExhibitor();
        }
        event_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i can index eventLists directly because onEventSuccess built the
                // adapter from that same list.
                eventId=eventLists.get(i).getEventId();
                System.out.println("event_id:" + eventId);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        company_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the same index mapping as the event spinner, against the compLists given to
                // the company adapter.
                compId=compLists.get(i).getCompId();
                System.out.println("compId:" + compId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // requestPermissions returns at once, so when permission is not yet granted imei1 and
        // imei2 are still null here; onRequestPermissionsResult reads them once it is granted
        checkPermissionAndReadImeis();
        Log.e("LOginActivity", "IMEI1:" + imei1);
        Log.e("LOginActivity", "IMEI2:" + imei2);

        // ANDROID_ID is read at once and needs no permission, unlike the IMEIs, so it is set
        // before any login can be sent.
        deviceUniqueID = getDeviceUniqueID(this);

        Log.e("LOginActivity", "DEVICEID:" + deviceUniqueID);


    }

    private void checkPermissionAndReadImeis() {


        // Reads the IMEIs at once only when READ_PHONE_STATE is already granted. Otherwise request
        // code 1 ties the system's answer back to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
            readImeis();

        } else {
            //Ask for permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);


        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result array from a cancelled request, leaves both IMEIs null.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            readImeis();
        }
    }

    public void readImeis() {


        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Looks up getDeviceId(int) by reflection on the runtime TelephonyManager class and
            // calls it with slots 0 and 1. Any failure, such as the method being absent or the
            // call being refused, is logged and leaves imei1 and imei2 unchanged.
            Method method = Class.forName(tm.getClass().getName()).getMethod("getDeviceId", int.class);
            Log.e("SimData", method + "");
            Object[] param = new Object[1];
            param[0] = 0;
            String firstImei = (String) method.invoke(tm, param);
            Log.e("SimData", "first :" + firstImei);

            param[0] = 1;
            String secondImei = (String) method.invoke(tm, param);
            Log.e("SimData", "Second :" + secondImei);

            // Both fields are set together only after both calls return, so a failure on slot 1
            // also discards the slot 0 value.
            imei1 = firstImei;
            imei2 = secondImei;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getCompanyList() {

        // Both list requests reuse GetEventListRequest with only the format set.
        GetEventListRequest getEventListRequest=new GetEventListRequest();
        getEventListRequest.setFormat("json");
        Progresss.start(this);
        NetworkOpterations.getInstance(this).getCompanyList(getEventListRequest,this);
    }

    private void getEventList() {
        GetEventListRequest getEventListRequest=new GetEventListRequest();
        getEventListRequest.setFormat("json");
        Progresss.start(this);
        NetworkOpterations.getInstance(this).getEventList(getEventListRequest,this);
    }

    private void setUiForExhibitor() {
        comp_txt.setText("Select Company Name");
        company_spinner.setVisibility(View.VISIBLE);
        event_spinner.setVisibility(View.GONE);
    }

    private void setUiForSecurity() {
        comp_txt.setText("Select Event Name");
        company_spinner.setVisibility(View.GONE);
        event_spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

        if (view.getId()==R.id.login){
            if (roleType.equals("Security")){
                validateSecurity();
            }else {
                ValidateExhibitor();
            }
        }
    }

    private void ValidateExhibitor() {

        // Nothing is selected while the company list has not loaded
        Object selectedCompany=company_spinner.getSelectedItem();
        // The item's toString() only proves that a selection exists; the request carries compId,
        // not this name.
        String company_name=selectedCompany==null ? "" : selectedCompany.toString();
        String userMobile=username_value.getText().toString();
        String userPass=password_value.getText().toString();

        // The checks run in order and stop at the first failure, so only one error is shown per
        // tap.
        if (company_name.isEmpty()){
            Toast.makeText(this, "Please select company", Toast.LENGTH_SHORT).show();
            return;
        }if (userMobile.isEmpty()){
            username_value.setError("Please enter Username");
            return;
        }if (userPass.isEmpty()){
            password_value.setError("Please enter password");
            return;
        }
        ExhibitorLogin(userMobile,userPass,company_name);
    }

    private void ExhibitorLogin(String userMobile, String userPass, String company_name) {

        Progresss.start(this);
        LoginViewModel loginViewModel=new LoginViewModel();
        loginViewModel.setAppFormat("android");
        loginViewModel.setAndroidId(deviceUniqueID);
        loginViewModel.setFormat("json");
        // A missing IMEI is sent as an empty string, not null.
        if (imei1!=null){
            loginViewModel.setImeiOne(imei1);
        }else {
            loginViewModel.setImeiOne("");
        }
        if (imei2!=null){
            loginViewModel.setImeiTwo(imei2);
        }else {
            loginViewModel.setImeiTwo("");
        }
        loginViewModel.setUserMobile(userMobile);
        loginViewModel.setUserPass(userPass);
        loginViewModel.setComp_id(compId);

        NetworkOpterations.getInstance(this).exhibitor_login(loginViewModel,this);

    }
    /**
     * Builds the same request as ExhibitorLogin, but sends eventId instead of comp_id and calls
     * security_login.
     */
    private void SecurityLogin(String userMobile, String userPass, String event_name) {

        Progresss.start(this);
        LoginViewModel loginViewModel=new LoginViewModel();
        loginViewModel.setAppFormat("android");
        loginViewModel.setAndroidId(deviceUniqueID);
        loginViewModel.setFormat("json");
        if (imei1!=null){
            loginViewModel.setImeiOne(imei1);
        }else {
            loginViewModel.setImeiOne("");
        }
        if (imei2!=null){
            loginViewModel.setImeiTwo(imei2);
        }else {
            loginViewModel.setImeiTwo("");
        }
        loginViewModel.setUserMobile(userMobile);
        loginViewModel.setUserPass(userPass);
        loginViewModel.setEvent_id(eventId);

        NetworkOpterations.getInstance(this).security_login(loginViewModel,this);

    }

    private void validateSecurity() {

        // Nothing is selected while the event list has not loaded
        Object selectedEvent=event_spinner.getSelectedItem();
        // As with the company, the name only proves that a selection exists; the request carries
        // eventId.
        String event_name=selectedEvent==null ? "" : selectedEvent.toString();
        String userMobile=username_value.getText().toString();
        String userPass=password_value.getText().toString();

        if (event_name.isEmpty()){
            Toast.makeText(this, "Please select event", Toast.LENGTH_SHORT).show();
            return;
        }if (userMobile.isEmpty()){
            // The checks match the exhibitor form, but security users log in with a mobile number
            // and PIN, so the messages differ.
            username_value.setError("Please enter Mobile Number");
            return;
        }if (userPass.isEmpty()){
            password_value.setError("Please enter PIN");
            return;
        }
        SecurityLogin(userMobile,userPass,event_name);
    }

    @Override
    public void onSuccess(LoginResponse response) {
        Progresss.stop();

        // A null response stops Progresss but shows nothing and keeps the form open.
        if (response!=null){
            if (response.getStatus()){
                // The logged-in flag makes RoleActivity skip to scanning on the next start; the
                // stored response supplies the exhibitor id for feedback, and its event id is the
                // one the scans and the feedback send
                mySharedPreference.setLoggedInStatus(true);
                mySharedPreference.setLoginDetails(response);
                mySharedPreference.setEventId(response.getResponseData().getEventId());
                startActivity(new Intent(this, ScanActivity.class));
                finishAffinity();
            }else {
                // A false status is reported as bad credentials for both roles.
                Toast.makeText(this, "Invalid mobile number or PIN", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCompanyListSuccess(CompListResponse response) {

        Progresss.stop();
        if (response!=null){
            // A null response or a false status leaves the spinner without an adapter, so
            // ValidateExhibitor keeps reporting that no company is selected.
            if (response.getStatus()){
                compLists=response.getResponseData().getCompLists();
                ArrayAdapter<CompList> compListArrayAdapter=new ArrayAdapter<CompList>(LoginActivity.this,android.R.layout.simple_spinner_dropdown_item,compLists);
                company_spinner.setAdapter(compListArrayAdapter);
            }
        }
    }

    @Override
    public void onEventSuccess(EventListResponse response) {

        Progresss.stop();

        if (response!=null){
            if (response.getStatus()){
                // eventLists is assigned before the adapter is set, so the selection listener can
                // index it.
                eventLists=response.getResponseData().getEventLists();
                ArrayAdapter<EventList> eventListArrayAdapter=new ArrayAdapter<EventList>(LoginActivity.this,android.R.layout.simple_spinner_dropdown_item,eventLists);
                event_spinner.setAdapter(eventListArrayAdapter);
            }
        }
    }

    /**
     * Returns the Settings.Secure ANDROID_ID value, which both login requests send as androidId.
     */
    public String getDeviceUniqueID(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onFail(Throwable throwable) {
        // The toast shows the Throwable's toString, which is its class name followed by its
        // message, if it has one.
        Progresss.stop();
        Toast.makeText(this, throwable.toString(), Toast.LENGTH_SHORT).show();
    }
}
