/*
 * Gson fills status and response_data. AppTest.storeLogin builds one from JSON, and ScanActivity
 * later takes the user id from its response_data.
 */
package sublime.com.expo.model.login.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of either login; MySharedPreference keeps it as JSON once the login succeeds.
 */
public class LoginResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response_data")
    @Expose
    private ResponseData responseData;

    public Boolean getStatus() {
        return status;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

}
