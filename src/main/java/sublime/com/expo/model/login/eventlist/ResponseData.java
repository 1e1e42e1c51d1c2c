/*
 * Wraps the event_lists array; the list stays null when the reply has no such key.
 */
package sublime.com.expo.model.login.eventlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {

    @SerializedName("event_lists")
    @Expose
    private List<EventList> eventLists = null;

    public List<EventList> getEventLists() {
        return eventLists;
    }

}
