/** Stand-in for the Mobile Ads SDK's video playback update: tells the ad's script of a change of playback mode and looping; nothing listens here. */
package app.core;

public class PostUpdateTask implements Runnable {
    public final VideoPlaybackController controller;
    public final int oldPlaybackMode;
    public final int newPlaybackMode;
    public final boolean oldLooping;
    public final boolean newLooping;

    public PostUpdateTask(VideoPlaybackController controller, int oldPlaybackMode, int newPlaybackMode, boolean oldLooping, boolean newLooping) {
        this.controller = controller;
        this.oldPlaybackMode = oldPlaybackMode;
        this.newPlaybackMode = newPlaybackMode;
        this.oldLooping = oldLooping;
        this.newLooping = newLooping;
    }

    @Override
    public void run() {
    }
}
