package app.core;

// Stand-in for a Mobile Ads SDK internal: tells the ad's video source, on the main thread, that a new frame is ready.
public final class FrameRunnable implements Runnable {
    public final VideoSource videoSource;

    public FrameRunnable(VideoSource videoSource) {
        this.videoSource = videoSource;
    }

    @Override
    public void run() {
    }
}
