/*
 * Gson fills the id and the name. The security login sends the chosen event's event_id, and
 * toString gives the spinner its label.
 */
package sublime.com.expo.model.login.eventlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One event of the event list; toString gives the name the login spinner shows.
 */
public class EventList {

    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("event_name")
    @Expose
    private String eventName;

    public String getEventId() {
        return eventId;
    }

    @Override
    public String toString() {
        return eventName;
    }

}
