/*
 * Only status is read from the reply; Gson ignores any other keys the server sends.
 */
package sublime.com.expo.model.login.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the feedback request: its status alone.
 */
public class FeedBackResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

}
