/*
 * Declares the server endpoints as a Retrofit interface: Retrofit generates the implementation,
 * and each method returns an unexecuted Call that NetworkOpterations enqueues. POST methods send
 * their argument as a JSON body; the two GET methods take the format value as a query string.
 */
package sublime.com.expo.webservice;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import sublime.com.expo.model.login.aboutus.AboutusResponse;
import sublime.com.expo.model.login.complist.CompListResponse;
import sublime.com.expo.model.login.complist.GetEventListRequest;
import sublime.com.expo.model.login.eventlist.EventListResponse;
import sublime.com.expo.model.login.exhibitorscan.ExhibitorScanRequest;
import sublime.com.expo.model.login.exhibitorscan.ExhibitorScanResponse;
import sublime.com.expo.model.login.feedback.FeedBackResponse;
import sublime.com.expo.model.login.feedback.FeedbackRequest;
import sublime.com.expo.model.login.login.LoginResponse;
import sublime.com.expo.model.login.login.LoginViewModel;
import sublime.com.expo.model.login.securityscan.SecurityScanRequest;
import sublime.com.expo.model.login.securityscan.SecurityScanResponse;

public interface Service {
    /**
     * A path starting with / is resolved against the host root, so any path in the base URL is
     * dropped: a base ending in /api/ still posts here to /expo/login/security_check.
     */
    @POST("/expo/login/security_check")
    Call<LoginResponse> security_login(@Body LoginViewModel loginViewModel);

    @POST("/expo/login/exhibitor_check")
    Call<LoginResponse> exhibitor_login(@Body LoginViewModel loginViewModel);

    /**
     * The company list takes the same GetEventListRequest body as the event list below.
     */
    @POST("/expo/comp/lists")
    Call<CompListResponse> getCompanyList(@Body GetEventListRequest getEventListRequest);
    @POST("/expo/event/lists_login")
    Call<EventListResponse> getEventList(@Body GetEventListRequest getEventListRequest);

    @POST("/expo/scan/security")
    Call<SecurityScanResponse> checkQrSecurity(@Body SecurityScanRequest securityScanRequest);

    @POST("/expo/scan/exhibitor")
    Call<ExhibitorScanResponse> checkQrExhibitor(@Body ExhibitorScanRequest exhibitorScanRequest);

    @POST("/expo/scan/feedback")
    Call<FeedBackResponse> sendFeedback(@Body FeedbackRequest feedbackRequest);

    @GET("/expo/settings/aboutus_info ")
    Call<AboutusResponse> aboutUs(@Query("format") String format);

    /**
     * Returns AboutusResponse, the same reply type as aboutUs.
     */
    @GET("/expo/settings/privacypolicy_info")
    Call<AboutusResponse> privacypolicy(@Query("format") String format);
}
