package app.core;

// Stand-in for the Mobile Ads video player's listener type; the users cast it to the concrete listener.
public interface VideoSource {
}
