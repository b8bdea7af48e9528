package app.core;

import java.util.Set;

/** Stand-in for the Mobile Ads SDK's set of show-failure listeners of a rewarded ad, each with its executor. */
public final class ShowCallbackDispatcher extends ListenerRegistry5 {
    public ShowCallbackDispatcher(Set listeners) {
        super(listeners);
    }

    /** Tells every show-failure listener that the ad could not be shown. */
    public void onShowError(Object error) {
        dispatch(new ShowErrorEvent(error));
    }
}
