package app.core;

// Stand-in for a Mobile Ads SDK internal: the frame encoder of an ad's video player.
public interface VideoEncoder {
    int getCount();

    void queueFrame();

    void render();

    void updateFormat();

    void updateSurface();

    void stop();

    void release();
}
