/*
 * Called back when a scan request ends. ScanActivity sends a null reply on to onFail, so every
 * outcome ends in one of these three methods.
 */
package sublime.com.expo.activity.scan;

import sublime.com.expo.model.login.exhibitorscan.ExhibitorScanResponse;
import sublime.com.expo.model.login.securityscan.SecurityScanResponse;

/**
 * Callbacks for the security and exhibitor scan requests
 */
public interface IScan {

    void onSuccess(SecurityScanResponse response);
    void OnExhibitorSuccess(ExhibitorScanResponse response);
    void onFail();
}
