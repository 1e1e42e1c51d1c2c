/*
 * Gson fills status and response_data; response_data wraps the event_lists array from which the
 * security login's event spinner is filled.
 */
package sublime.com.expo.model.login.eventlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the event-list request.
 */
public class EventListResponse {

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
