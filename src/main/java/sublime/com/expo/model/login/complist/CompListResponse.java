/*
 * Gson fills status and response_data; the tests send response_data as a comp_lists array, from
 * which the company spinner is filled.
 */
package sublime.com.expo.model.login.complist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the company-list request.
 */
public class CompListResponse {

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
