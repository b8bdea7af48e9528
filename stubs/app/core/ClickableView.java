package app.core;

// Stand-in for a Mobile Ads SDK internal: a native ad container view that handles its own clicks.
public interface ClickableView {
}
