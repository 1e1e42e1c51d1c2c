/*
 * Gson model for a response holding two text fields, read from the JSON keys aboutus_info and
 * privacypolicy_info.
 */
package sublime.com.expo.model.login.aboutus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; a plain
     * Gson reads the field either way.
     */
    @SerializedName("aboutus_info")
    @Expose
    private String aboutusInfo;
    @SerializedName("privacypolicy_info")
    @Expose
    private String privacypolicyInfo;

    public String getAboutusInfo() {
        return aboutusInfo;
    }

    public void setAboutusInfo(String aboutusInfo) {
        this.aboutusInfo = aboutusInfo;
    }

    public String getPrivacypolicyInfo() {
        return privacypolicyInfo;
    }

    public void setPrivacypolicyInfo(String privacypolicyInfo) {
        this.privacypolicyInfo = privacypolicyInfo;
    }

}
