package app.core;

// Stand-in for a Mobile Ads SDK internal: the state of the ad request engine; it holds nothing.
public final class RequestEngineState {
    public RequestEngineState(Object... values) {}
}
