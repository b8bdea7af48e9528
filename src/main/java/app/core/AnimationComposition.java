/*
 * Derives the duration from the frame range: frames 0 to 60 at 30 per second give 2000 ms. A frame
 * rate of 0 gives infinity, or NaN when the range is also empty.
 */
package app.core;

/** The frame range and frame rate of a loaded animation. */
public class AnimationComposition {
    public float startFrame;
    public float endFrame;
    public float frameRate;

    /** The length of the animation in milliseconds. */
    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }
}
