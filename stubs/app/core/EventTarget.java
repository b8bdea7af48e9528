package app.core;

// Stand-in for a Mobile Ads event target that handles a parameterless event.
public interface EventTarget {
    void handleEvent();
}
