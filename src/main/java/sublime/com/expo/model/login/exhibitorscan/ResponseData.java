/*
 * Gson model whose visitor_info object is parsed into a nested VisitorInfo; getVisitorInfo returns
 * null when that key is absent.
 */
package sublime.com.expo.model.login.exhibitorscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("visitor_info")
    @Expose
    private VisitorInfo visitorInfo;

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public void setVisitorInfo(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

}
