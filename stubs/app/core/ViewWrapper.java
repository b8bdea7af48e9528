package app.core;

// Stand-in for a Mobile Ads SDK internal: the view a ViewSource of type 2 refers to.
public final class ViewWrapper {
}
