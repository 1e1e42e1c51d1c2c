/*
 * Carries the fields of a scan check as a JSON body, each a String that Gson writes under its
 * @SerializedName key, so the Java field names never reach the wire.
 * NetworkOpterations.checkQrSecurity passes it to Service.checkQrSecurity, which posts it to
 * /expo/scan/security; callers fill it through the setters first.
 */
package sublime.com.expo.model.login.securityscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a filled request be put into an Intent or Bundle or written by Java
 * serialization; every field is a String, so nothing in it blocks that.
 */
public class SecurityScanRequest implements Serializable{
    /**
     * Any field left unset stays null, and Gson by default drops null fields from the JSON body
     * rather than sending them.
     */
    @SerializedName("security_id")
    @Expose
    private String securityId;
    @SerializedName("ref_no")
    @Expose
    private String refNo;
    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("loggedin_user_id")
    @Expose
    private String loggedinUserId;

    @SerializedName("token_val")
    @Expose
    private String tokenVal;

    @SerializedName("app_format")
    @Expose
    private String appFormat;

    @SerializedName("format")
    @Expose
    private String format;

    /**
     * exhibitor_id and in_out keep the JSON spelling in Java too, so their accessors are
     * getExhibitor_id and setIn_out rather than camel case; renaming the fields does not change
     * the wire keys, which come from the annotations.
     */
    @SerializedName("exhibitor_id")
    @Expose
    private String exhibitor_id;
    @SerializedName("in_out")
    @Expose
    private String in_out;

    public String getSecurityId() {
        return securityId;
    }

    public void setSecurityId(String securityId) {
        this.securityId = securityId;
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

    public String getExhibitor_id() {
        return exhibitor_id;
    }

    public void setExhibitor_id(String exhibitor_id) {
        this.exhibitor_id = exhibitor_id;
    }

    public String getIn_out() {
        return in_out;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }
}
