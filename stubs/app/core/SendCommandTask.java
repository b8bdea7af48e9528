package app.core;

import java.util.Map;

// Stand-in for a Mobile Ads SDK internal: the task that sends a video command to the ad's web view; no ad is shown, so it does nothing.
public final class SendCommandTask implements Runnable {
    public SendCommandTask(VideoPlaybackController controller, Map command) {
    }

    @Override
    public final void run() {
    }
}
