/*
 * Callbacks FeedBackActivity receives when its feedback request completes or fails.
 */
package sublime.com.expo.activity.feedback;

import sublime.com.expo.model.login.feedback.FeedBackResponse;

public interface IFeedback {

    void onSuccess(FeedBackResponse response);
    void onFail();
}
