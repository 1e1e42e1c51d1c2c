/*
 * Sends each of the app's web requests asynchronously and hands the decoded reply to a screen's
 * listener interface. Each public method builds a Retrofit Call from the Service that
 * MyApplication.getWebservice returns for the stored Activity, enqueues it, and in the callback
 * passes response.body() to a success method or reports failure. The one shared instance keeps
 * whichever Activity last called getInstance. ILogin serves the logins and the company and event
 * lists, IScan both scans, IFeedback the feedback and IAboutUs the about and privacy pages.
 */
package sublime.com.expo.webservice;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sublime.com.expo.activity.about.IAboutUs;
import sublime.com.expo.activity.feedback.IFeedback;
import sublime.com.expo.activity.login.ILogin;
import sublime.com.expo.activity.scan.IScan;
import sublime.com.expo.global.MyApplication;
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

public class NetworkOpterations {
    /**
     * Lazily created by getInstance and kept for the life of the process; the constructor is
     * private, so no other path makes one.
     */
    private static NetworkOpterations ourInstance;
    /**
     * Replaced on every getInstance call, so it refers to the most recent caller, and is what each
     * request passes to MyApplication.getWebservice.
     */
    Activity context;
    private NetworkOpterations(Activity context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance. Each call hands it the calling Activity, so it
     * holds the screen that makes the requests, not a destroyed one.
     */
    public static NetworkOpterations getInstance(Activity context) {

        if (ourInstance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized (NetworkOpterations.class) {
                if (ourInstance == null) {
                    ourInstance = new NetworkOpterations(context);
                }
            }
        }
        ourInstance.context = context;
        return ourInstance;
    }

    /**
     * enqueue returns at once and the call runs in the background; on Android, Retrofit delivers
     * onResponse and onFailure on the main thread, so the listener may touch views.
     */
    public void security_login(LoginViewModel loginViewModel, final ILogin iLogin){
        Call<LoginResponse> call= MyApplication.getWebservice(context).security_login(loginViewModel);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Any HTTP reply, including 4xx or 5xx, lands in onResponse; for those, or an
                // empty body, body() is null and onSuccess receives null.
                LoginResponse data=response.body();
                iLogin.onSuccess(data);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Only transport errors, cancellation or a body Gson cannot decode reach
                // onFailure, and the Throwable is passed on for the screen to report.
                iLogin.onFail(t);
            }
        });
    }
    /**
     * Same flow as security_login against the exhibitor endpoint, and it answers through the same
     * onSuccess, so the listener cannot tell the two logins apart from the callback.
     */
    public void exhibitor_login(LoginViewModel loginViewModel, final ILogin iLogin){
        Call<LoginResponse> call= MyApplication.getWebservice(context).exhibitor_login(loginViewModel);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse data=response.body();
                iLogin.onSuccess(data);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                iLogin.onFail(t);
            }
        });
    }
    /**
     * The company list reuses GetEventListRequest as its body and answers through
     * onCompanyListSuccess, but its failures go to the same onFail as the logins.
     */
    public void getCompanyList(GetEventListRequest getEventListRequest, final ILogin iLogin){
        Call<CompListResponse> call= MyApplication.getWebservice(context).getCompanyList(getEventListRequest);
        call.enqueue(new Callback<CompListResponse>() {
            @Override
            public void onResponse(Call<CompListResponse> call, Response<CompListResponse> response) {
                CompListResponse data=response.body();
                iLogin.onCompanyListSuccess(data);
            }

            @Override
            public void onFailure(Call<CompListResponse> call, Throwable t) {
                iLogin.onFail(t);
            }
        });
    }
    public void getEventList(GetEventListRequest getEventListRequest, final ILogin iLogin){
        Call<EventListResponse> call= MyApplication.getWebservice(context).getEventList(getEventListRequest);
        call.enqueue(new Callback<EventListResponse>() {
            @Override
            public void onResponse(Call<EventListResponse> call, Response<EventListResponse> response) {
                EventListResponse data=response.body();
                iLogin.onEventSuccess(data);
            }

            @Override
            public void onFailure(Call<EventListResponse> call, Throwable t) {
                iLogin.onFail(t);
            }
        });
    }
    /**
     * Unlike the login calls, scan failures call onFail() with no argument, so the cause of the
     * error is not passed to the screen.
     */
    public void checkQrSecurity(SecurityScanRequest securityScanRequest, final IScan iScan){
        Call<SecurityScanResponse> call= MyApplication.getWebservice(context).checkQrSecurity(securityScanRequest);
        call.enqueue(new Callback<SecurityScanResponse>() {
            @Override
            public void onResponse(Call<SecurityScanResponse> call, Response<SecurityScanResponse> response) {
                SecurityScanResponse data=response.body();
                iScan.onSuccess(data);
            }

            @Override
            public void onFailure(Call<SecurityScanResponse> call, Throwable t) {
                iScan.onFail();
            }
        });
    }
    /**
     * Exhibitor scans report success through OnExhibitorSuccess, with its capital O, but share
     * onFail() with checkQrSecurity.
     */
    public void checkQrExhibitor(ExhibitorScanRequest exhibitorScanRequest, final IScan iScan){
        Call<ExhibitorScanResponse> call= MyApplication.getWebservice(context).checkQrExhibitor(exhibitorScanRequest);
        call.enqueue(new Callback<ExhibitorScanResponse>() {
            @Override
            public void onResponse(Call<ExhibitorScanResponse> call, Response<ExhibitorScanResponse> response) {
                ExhibitorScanResponse data=response.body();
                iScan.OnExhibitorSuccess(data);
            }

            @Override
            public void onFailure(Call<ExhibitorScanResponse> call, Throwable t) {
                iScan.onFail();
            }
        });
    }
    /**
     * A reply, even one with a null body, goes to onSuccess; transport or decode errors go to
     * onFail().
     */
    public void sendFeedback(FeedbackRequest feedbackRequest, final IFeedback iFeedback){
        Call<FeedBackResponse> call= MyApplication.getWebservice(context).sendFeedback(feedbackRequest);
        call.enqueue(new Callback<FeedBackResponse>() {
            @Override
            public void onResponse(Call<FeedBackResponse> call, Response<FeedBackResponse> response) {
                FeedBackResponse data=response.body();
                iFeedback.onSuccess(data);
            }

            @Override
            public void onFailure(Call<FeedBackResponse> call, Throwable t) {
                iFeedback.onFail();
            }
        });
    }
    public void aboutus(final IAboutUs iAboutUs){
        // The literal "json" becomes the format query parameter, so the request for aboutus_info
        // goes out with ?format=json appended.
        Call<AboutusResponse> call= MyApplication.getWebservice(context).aboutUs("json");
        call.enqueue(new Callback<AboutusResponse>() {
            @Override
            public void onResponse(Call<AboutusResponse> call, Response<AboutusResponse> response) {
                AboutusResponse data=response.body();
                iAboutUs.onSuccess(data);
            }

            @Override
            public void onFailure(Call<AboutusResponse> call, Throwable t) {
                iAboutUs.onFail();
            }
        });
    }
    public void privacy(final IAboutUs iAboutUs){
        // The privacy page is decoded with AboutusResponse and reported through the same IAboutUs
        // methods as aboutus, so a listener with both in flight cannot tell which reply arrived.
        Call<AboutusResponse> call= MyApplication.getWebservice(context).privacypolicy("json");
        call.enqueue(new Callback<AboutusResponse>() {
            @Override
            public void onResponse(Call<AboutusResponse> call, Response<AboutusResponse> response) {
                AboutusResponse data=response.body();
                iAboutUs.onSuccess(data);
            }

            @Override
            public void onFailure(Call<AboutusResponse> call, Throwable t) {
                iAboutUs.onFail();
            }
        });
    }
}
