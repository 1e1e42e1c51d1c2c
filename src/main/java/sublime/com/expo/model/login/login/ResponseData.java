/*
 * Holds the logged-in user's id and event id, both strings; ScanActivity sends the user id as the
 * scanning user.
 */
package sublime.com.expo.model.login.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("event_id")
    @Expose
    private String eventId;

    public String getUserId() {
        return userId;
    }

    public String getEventId() {
        return eventId;
    }

}
