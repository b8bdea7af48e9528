package app.core;

import java.util.Set;

/**
 * Stand-in for the Mobile Ads SDK's set of show-failure listeners of a rewarded ad, each with its executor: the
 * show callback its presenter hands the ad shower (without a timeout or a sink of its own).
 */
public final class ShowCallbackDispatcher extends OverlayCallback {
    public ShowCallbackDispatcher(Set listeners) {
        super(null, listeners, null, null);
    }

    /** Tells every show-failure listener that the ad could not be shown. */
    public void onShowError(Object error) {
        dispatch(new ShowErrorEvent(error));
    }
}
