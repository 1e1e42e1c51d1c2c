/*
 * Callbacks a screen implements to receive an about-us response, a privacy-policy response, or a
 * failure.
 */
package sublime.com.expo.activity.about;

import sublime.com.expo.model.login.aboutus.AboutusResponse;
import sublime.com.expo.model.login.privacy.PrivacyPolicyResponse;

public interface IAboutUs {

    void onSuccess(AboutusResponse response);
    void onFail();
    void onPrivacySuccess(PrivacyPolicyResponse response);
}
