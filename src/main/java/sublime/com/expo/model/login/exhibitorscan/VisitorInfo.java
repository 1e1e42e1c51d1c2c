/*
 * Gson fills each field from the matching visitor_ or address_ key. The class has no setters, so
 * only JSON fills it, and a key the reply lacks leaves its field null.
 */
package sublime.com.expo.model.login.exhibitorscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The scanned visitor, kept in preferences as JSON for the feedback screen.
 */
public class VisitorInfo {

    /**
     * Sent back as visitor_id with the exhibitor's remark.
     */
    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    /**
     * The feedback screen joins the first and last name with a space, and joins the two address
     * lines the same way.
     */
    @SerializedName("visitor_fname")
    @Expose
    private String visitorFname;
    @SerializedName("visitor_lname")
    @Expose
    private String visitorLname;
    @SerializedName("visitor_mail")
    @Expose
    private String visitorMail;
    @SerializedName("visitor_org")
    @Expose
    private String visitorOrg;
    @SerializedName("visitor_desg")
    @Expose
    private String visitorDesg;
    /**
     * Kept as a string like the other fields, so leading zeros or a plus sign are kept as sent.
     */
    @SerializedName("visitor_mobile")
    @Expose
    private String visitorMobile;
    @SerializedName("address_line1")
    @Expose
    private String addressLine1;
    @SerializedName("address_line2")
    @Expose
    private String addressLine2;

    public String getVisitorId() {
        return visitorId;
    }

    public String getVisitorFname() {
        return visitorFname;
    }

    public String getVisitorLname() {
        return visitorLname;
    }

    public String getVisitorMail() {
        return visitorMail;
    }

    public String getVisitorOrg() {
        return visitorOrg;
    }

    public String getVisitorDesg() {
        return visitorDesg;
    }

    public String getVisitorMobile() {
        return visitorMobile;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

}
