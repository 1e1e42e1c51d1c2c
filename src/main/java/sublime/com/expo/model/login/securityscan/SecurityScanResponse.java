/*
 * Gson fills status and message; ScanActivity shows the message without reading status.
 */
package sublime.com.expo.model.login.securityscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a security scan; message is what the guard is shown.
 */
public class SecurityScanResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
