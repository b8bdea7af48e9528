package app.core;

/**
 * Stand-in for the Mobile Ads SDK's ad inspector event of an ad request's start: the request's
 * message (a ListMessage, as onStart hands it on) for the inspector log, which records nothing here.
 */
public final class SignalAdapter {
    public final ListMessage message;

    public SignalAdapter(ListMessage message) {
        this.message = message;
    }
}
