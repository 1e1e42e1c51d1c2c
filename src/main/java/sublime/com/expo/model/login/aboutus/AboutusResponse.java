/*
 * Gson fills the two fields from the reply's status and response_data keys. A missing key leaves
 * its field null, and the class has no setters.
 */
package sublime.com.expo.model.login.aboutus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the about-us request; NetworkOpterations decodes the privacy-policy reply into it too.
 */
public class AboutusResponse {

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
