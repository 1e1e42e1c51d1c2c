/*
 * Wraps one private SharedPreferences file, named by a string resource, holding a login flag, a
 * role type, an event id and two objects stored as Gson JSON strings. Each call reads the keys for
 * the flag and the plain strings from resources, so the Context must stay usable as long as this
 * object. Every setter writes through the single Editor made in the constructor and then calls
 * commit, which writes synchronously before returning.
 */
package sublime.com.expo.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import sublime.com.expo.R;
import sublime.com.expo.model.login.exhibitorscan.VisitorInfo;
import sublime.com.expo.model.login.login.LoginResponse;

public class MySharedPreference implements SharedPreferences.OnSharedPreferenceChangeListener {

    Context mcontext;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    public static final String KEY_FULL_NAME   = "full_name";
    public static final String KEY_EMAIL   = "email";
    public static final String KEY_MOBILE   = "mobile";
    public static final String KEY_PASSWORD   = "password";
    public static final String KEY_USER_ID   = "user_id";


    public MySharedPreference(Context context) {

        mcontext = context;
        // Uses the application context's preferences, so every instance built with the same
        // resource name reads and writes the same file, whatever Context it was given.
        pref = mcontext.getApplicationContext().getSharedPreferences(mcontext.getResources().getString(R.string.preference), Context.MODE_PRIVATE); // 0 - for private mode
        // One Editor is kept for the object's lifetime and reused by every setter.
        editor = pref.edit();

    }


    // Shared Preference Is Logged In
    public void setLoggedInStatus(boolean isLogin) {
        editor.putBoolean(mcontext.getResources().getString(R.string.is_loged_in), isLogin);
        editor.commit();
    }

    /**
     * Getting the Logged in status
     **/
    public boolean isLoggedIn() {
        // Returns false until setLoggedInStatus has stored a value.
        return pref.getBoolean(mcontext.getResources().getString(R.string.is_loged_in), false);
    }


    public String getRoleType() {
        // Returns the empty default when no role type has been stored.
        return pref.getString(mcontext.getResources().getString(R.string.role_type), "");
    }

    public void setRoleType(String value) {
        editor.putString(mcontext.getResources().getString(R.string.role_type), value);
        editor.commit();
    }

    public String getEventId() {
        return pref.getString(mcontext.getResources().getString(R.string.event_id), "");
    }

    public void setEventId(String value) {
        editor.putString(mcontext.getResources().getString(R.string.event_id), value);
        editor.commit();
    }




    /**
     * Get login details from the stored JSON string
     */
    public LoginResponse getLoginDetails() {
        Gson gson = new Gson();
        // Reads the JSON saved under this key by setLoginDetails and parses it again on each call,
        // so changes to a returned object are not stored until it is passed back to
        // setLoginDetails.
        String json = pref.getString("LoginDetails","");
        return gson.fromJson(json, LoginResponse.class);
    }

    /**
     * Set login details from response
     */
    public void setLoginDetails(LoginResponse loginDetails) {
        Gson gson = new Gson();
        // Gson serializes the whole object graph into one string, which replaces any earlier value
        // under the same key.
        String json = gson.toJson(loginDetails);
        editor.putString("LoginDetails",json);
        editor.commit();
    }

    /**
     * Get visitor details from the stored JSON string
     */
    public VisitorInfo getVisitorInfo() {
        Gson gson = new Gson();
        // Uses the key visitorInfo, which setVisitorInfo also writes, so the two calls must keep
        // the same key string.
        String json = pref.getString("visitorInfo","");
        return gson.fromJson(json, VisitorInfo.class);
    }

    /**
     * Set visitor details from response
     */
    public void setVisitorInfo(VisitorInfo visitorInfo) {
        Gson gson = new Gson();
        String json = gson.toJson(visitorInfo);
        editor.putString("visitorInfo",json);
        editor.commit();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }
}
