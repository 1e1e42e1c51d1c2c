/*
 * Gson fills status, message and response_data. ScanActivity reads the visitor from response_data
 * only when status is true, and otherwise toasts message.
 */
package sublime.com.expo.model.login.exhibitorscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of an exhibitor scan: the visitor on success, else the reason in message.
 */
public class ExhibitorScanResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Its visitor info is stored in preferences for the feedback screen.
     */
    @SerializedName("response_data")
    @Expose
    private ResponseData responseData;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

}
