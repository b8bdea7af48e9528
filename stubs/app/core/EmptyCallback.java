package app.core;

// Stand-in for a Mobile Ads SDK internal: a failure callback that does nothing.
public final class EmptyCallback implements EventListener4 {
    @Override
    public void onEvent() {
    }
}
