/*
 * Holds the one string Gson reads from or writes to the JSON key "privacypolicy_info"; a missing
 * key leaves it null.
 */
package sublime.com.expo.model.login.privacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {
    @SerializedName("privacypolicy_info")
    @Expose
    private String privacypolicyInfo;

    public String getPrivacypolicyInfo() {
        return privacypolicyInfo;
    }

    public void setPrivacypolicyInfo(String privacypolicyInfo) {
        this.privacypolicyInfo = privacypolicyInfo;
    }
}
