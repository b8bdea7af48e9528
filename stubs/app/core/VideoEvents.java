package app.core;

// Stand-in for a Mobile Ads SDK internal: the video controller told when an ad's video starts,
// plays and ends.
public interface VideoEvents {
    void onStart();

    void onPlay();

    void onEnd();
}
