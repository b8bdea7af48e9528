/*
 * Holds the playback state that a video renderer's frame queue reads and updates: the timeline,
 * the started state, the last positions, the render state and a count of rendered frames.
 * shouldDropOutput combines the started state with the lateness threshold.
 */
package app.core;

/** The state of a video renderer that its frame queue reads and updates while frames are released. */
public class VideoPlayer extends BasePlayer {
    /** A frame more than this late (in microseconds) is dropped. */
    public static final long LATE_THRESHOLD_US = -30000;

    public TimeFragment timeline = new TimeFragment(0);
    /** 2 while the player is started. */
    public int playbackState;
    public long lastPositionUs = -9223372036854775807L;
    public long lastFrameRenderedUs = -9223372036854775807L;
    public RenderState renderState = RenderState.IDLE;
    public int renderedFrames;

    /**
     * For example, earlyUs -40000 is below -30000 and counts as late, while -20000 does not.
     */
    public static boolean isLate(long earlyUs) {
        return earlyUs < LATE_THRESHOLD_US;
    }

    /** Drops output that is late while the player is started. */
    public boolean shouldDropOutput(long positionUs, long earlyUs) {
        return playbackState == 2 && isLate(earlyUs);
    }

    public void setState(RenderState state) {
        this.renderState = state;
    }

    public void notifyRendered() {
        renderedFrames++;
    }
}
