/*
 * prepareFrame records each frame's presentation time and counts it, before adjustReleaseTime is
 * asked for that frame. adjustReleaseTime returns the wanted time unchanged.
 */
package app.core;

/**
 * Times the release of decoded video frames: told of each frame before it is released, it turns
 * the frame's wanted release time into the time the frame is actually released.
 */
public class VideoRenderer {
    /** The presentation time of the frame being released, or -1 before the first one. */
    public long framePresentationTimeUs = -1;
    public long frameCount;

    public void prepareFrame(long presentationTimeUs) {
        framePresentationTimeUs = presentationTimeUs;
        frameCount++;
    }

    /** Without the display's vsync timing, a frame is released at the time it asks for. */
    public long adjustReleaseTime(long releaseTimeNs) {
        return releaseTimeNs;
    }
}
