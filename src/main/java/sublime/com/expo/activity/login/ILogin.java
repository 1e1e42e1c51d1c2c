/*
 * Callbacks LoginActivity receives for the login request, the company and event list requests, and
 * failures, which arrive with a Throwable.
 */
package sublime.com.expo.activity.login;

import sublime.com.expo.model.login.complist.CompListResponse;
import sublime.com.expo.model.login.eventlist.EventListResponse;
import sublime.com.expo.model.login.login.LoginResponse;

public interface ILogin {

    void onSuccess(LoginResponse response);
    void onFail(Throwable throwable);
    void onCompanyListSuccess(CompListResponse compListResponse);
    void onEventSuccess(EventListResponse response);
}
