package app.core;

// Stand-in for a Mobile Ads SDK internal: an update applied to an ad event's proto builder before it is logged.
public interface Activator {
    void perform(ListBuilder3 builder);
}
