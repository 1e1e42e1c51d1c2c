/*
 * Login request body that Gson writes under snake_case keys: mobile number, password, two IMEI
 * values, an Android id, two format strings, and company and event ids. Being Serializable, an
 * instance can be carried in an Intent or Bundle.
 */
package sublime.com.expo.model.login.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginViewModel implements Serializable {

    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_pass")
    @Expose
    private String userPass;
    /**
     * imeiOne and imeiTwo are separate keys, so a device with one IMEI can leave the second null,
     * and a default Gson then omits it from the JSON.
     */
    @SerializedName("imei_one")
    @Expose
    private String imeiOne;
    @SerializedName("imei_two")
    @Expose
    private String imeiTwo;
    @SerializedName("android_id")
    @Expose
    private String androidId;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("app_format")
    @Expose
    private String appFormat;


    /**
     * comp_id and event_id keep snake_case names in Java, so their accessors are getComp_id and
     * getEvent_id; renaming the fields would not change the JSON key, which comes from
     * SerializedName.
     */
    @SerializedName("comp_id")
    @Expose
    private String comp_id;
    @SerializedName("event_id")
    @Expose
    private String event_id;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserPass() {
        return userPass;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }

    public String getImeiOne() {
        return imeiOne;
    }

    public void setImeiOne(String imeiOne) {
        this.imeiOne = imeiOne;
    }

    public String getImeiTwo() {
        return imeiTwo;
    }

    public void setImeiTwo(String imeiTwo) {
        this.imeiTwo = imeiTwo;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getAppFormat() {
        return appFormat;
    }

    public void setAppFormat(String appFormat) {
        this.appFormat = appFormat;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
