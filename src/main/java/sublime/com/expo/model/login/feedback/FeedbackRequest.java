/*
 * Filled through setters and written to JSON by Gson under the snake_case keys. The feedback tests
 * check exhibitor_id, visitor_id, event_id, feedback and date_time in the body.
 */
package sublime.com.expo.model.login.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the exhibitor's remark on a scanned visitor.
 */
public class FeedbackRequest {

    @SerializedName("exhibitor_id")
    @Expose
    private String exhibitorId;
    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * The feedback tests expect the hour at characters 11 to 13 on a 24-hour clock, as in
     * yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("feedback")
    @Expose
    private String feedback;
    /**
     * The class has no getters; the values leave only as the serialized body.
     */
    @SerializedName("format")
    @Expose
    private String format;

    public void setExhibitorId(String exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFormat(String format) {
        this.format = format;
    }

}
