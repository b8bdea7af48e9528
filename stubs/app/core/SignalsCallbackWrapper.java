package app.core;

/** Stand-in for the Mobile Ads SDK's step that hands collected signals to the request's callback: it hands on nothing. */
public final class SignalsCallbackWrapper {
    public final SignalRequestHandler handler;

    public SignalsCallbackWrapper(SignalRequestHandler handler) {
        this.handler = handler;
    }
}
