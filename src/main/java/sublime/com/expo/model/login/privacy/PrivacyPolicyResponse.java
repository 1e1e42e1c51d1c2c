/*
 * Gson fills status and response_data from the reply's keys, leaving either null when it is
 * absent; the class has no setters.
 */
package sublime.com.expo.model.login.privacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the privacy-policy request, as IAboutUs.onPrivacySuccess receives it.
 */
public class PrivacyPolicyResponse {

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
