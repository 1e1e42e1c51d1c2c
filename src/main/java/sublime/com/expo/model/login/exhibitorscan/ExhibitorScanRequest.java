/*
 * Request body of string fields that Gson writes under the keys exhibitor_id, ref_no, visitor_id,
 * event_id, date_time, feedback, loggedin_user_id, token_val, app_format and format. Every value
 * is a String, so the caller must format numeric ids and the timestamp before setting them. The
 * class holds values only, with no checks or defaults.
 */
package sublime.com.expo.model.login.exhibitorscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance travel in an Intent extra or Bundle; every field is a String,
 * which is itself Serializable.
 */
public class ExhibitorScanRequest implements Serializable {

    @SerializedName("exhibitor_id")
    @Expose
    private String exhibitorId;
    @SerializedName("ref_no")
    @Expose
    private String refNo;
    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * The value is sent exactly as set; no date format is applied or checked here.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("feedback")
    @Expose
    private String feedback;
    @SerializedName("loggedin_user_id")
    @Expose
    private String loggedinUserId;
    /**
     * A default Gson leaves a null field out of the JSON unless serializeNulls is enabled, so any
     * unset field is simply missing from the request.
     */
    @SerializedName("token_val")
    @Expose
    private String tokenVal;
    /**
     * app_format and format are separate keys; setting one does not fill the other.
     */
    @SerializedName("app_format")
    @Expose
    private String appFormat;

    @SerializedName("format")
    @Expose
    private String format;


    public String getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(String exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getLoggedinUserId() {
        return loggedinUserId;
    }

    public void setLoggedinUserId(String loggedinUserId) {
        this.loggedinUserId = loggedinUserId;
    }

    public String getTokenVal() {
        return tokenVal;
    }

    public void setTokenVal(String tokenVal) {
        this.tokenVal = tokenVal;
    }

    public String getAppFormat() {
        return appFormat;
    }

    public void setAppFormat(String appFormat) {
        this.appFormat = appFormat;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
