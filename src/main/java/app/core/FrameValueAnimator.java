/*
 * Drives a frame-based animation from Choreographer vsync callbacks. doFrame turns elapsed
 * nanoseconds into a frame delta using the composition's frame rate and speed, moves frame forward
 * or backward, and clamps it into the current min/max range. It then notifies listeners and
 * handles a repeat or the end. A negative speed means reversed playback. minFrame and maxFrame
 * start at sentinel values, which getMinFrame and getMaxFrame replace with the composition's own
 * bounds. running gates re-posting, so removeFrameCallback stops the loop.
 */
package app.core;

import android.animation.Animator;
import android.view.Choreographer;

public class FrameValueAnimator extends BaseFrameAnimator implements Choreographer.FrameCallback {
    public AnimationComposition composition;
    public float speed = 1.0F;
    /**
     * True while repeat mode 2 has negated speed, so that leaving that mode can restore the sign.
     */
    public boolean speedReversedForRepeatMode = false;
    /**
     * Zero means there is no previous frame time, so the next doFrame counts no elapsed time.
     */
    public long lastFrameTimeNs = 0L;
    public float frame = 0.0F;
    public int repeatCount = 0;
    /**
     * Sentinel meaning no explicit minimum; getMinFrame then uses the composition's start frame,
     * and maxFrame works the same way for the end frame.
     */
    public float minFrame = -2.1474836E09F;
    public float maxFrame = 2.1474836E09F;
    public boolean running = false;

    public void setFrame(float frame) {
        if (this.frame == frame) {
            return;
        }
        this.frame = clamp(frame, getMinFrame(), getMaxFrame());
        // Resetting the time base keeps the next doFrame from adding time that passed before this
        // jump.
        lastFrameTimeNs = 0L;
        notifyUpdate();
    }

    @Override
    public void cancel() {
        for (Animator.AnimatorListener listener : listeners) {
            listener.onAnimationCancel(this);
        }
        notifyEnd(isReversed());
        removeFrameCallback();
    }

    public float getMinFrame() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0.0F;
        }
        float minFrame = this.minFrame;
        return minFrame == -2.1474836E09F ? composition.startFrame : minFrame;
    }

    public void setMinAndMaxFrames(float minFrame, float maxFrame) {
        if (minFrame > maxFrame) {
            throw new IllegalArgumentException(String.format("minFrame (%s) must be <= maxFrame (%s)",
                    Float.valueOf(minFrame), Float.valueOf(maxFrame)));
        }
        AnimationComposition composition = this.composition;
        // Without a composition the limits span the full float range, so the requested values pass
        // through unclamped.
        float compositionMinFrame = composition == null ? -3.4028235E38F : composition.startFrame;
        float compositionMaxFrame = composition == null ? Float.MAX_VALUE : composition.endFrame;
        float clampedMin = clamp(minFrame, compositionMinFrame, compositionMaxFrame);
        float clampedMax = clamp(maxFrame, compositionMinFrame, compositionMaxFrame);
        if (clampedMin != this.minFrame || clampedMax != this.maxFrame) {
            this.minFrame = clampedMin;
            this.maxFrame = clampedMax;
            // The current frame is truncated to an int after clamping; for example, 12.7 in [0,
            // 50] becomes 12. Nothing happens when both clamped bounds equal the stored ones.
            setFrame((int) clamp(frame, clampedMin, clampedMax));
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The callback keeps itself registered for as long as the animation runs.
        postFrameCallback();
        if (this.composition != null && running) {
            long lastFrameTimeNs = this.lastFrameTimeNs;
            // For example, at 60 fps and speed 1 a frame lasts about 16.67 ms, so 33,333,333 ns
            // since the last frame advances two frames; a negative speed subtracts them instead.
            long timeSinceFrame = lastFrameTimeNs != 0L ? frameTimeNanos - lastFrameTimeNs : 0L;
            AnimationComposition composition = this.composition;
            float frames = timeSinceFrame
                    / (composition == null ? Float.MAX_VALUE : 1E09F / composition.frameRate / Math.abs(speed));
            frame += isReversed() ? -frames : frames;
            // The end is detected before clamping, because after clamping frame always lies in
            // range.
            boolean ended = !contains(frame, getMinFrame(), getMaxFrame());
            frame = clamp(frame, getMinFrame(), getMaxFrame());
            this.lastFrameTimeNs = frameTimeNanos;
            notifyUpdate();
            if (ended) {
                // -1 means repeat forever.
                if (getRepeatCount() != -1 && repeatCount >= getRepeatCount()) {
                    // On finishing, frame rests at max for forward playback and at min for
                    // reversed playback.
                    frame = speed < 0.0F ? getMinFrame() : getMaxFrame();
                    removeFrameCallback();
                    notifyEnd(isReversed());
                } else {
                    for (Animator.AnimatorListener listener : listeners) {
                        listener.onAnimationRepeat(this);
                    }
                    repeatCount++;
                    // Repeat mode 2 plays every other run backwards.
                    if (getRepeatMode() == 2) {
                        speedReversedForRepeatMode ^= true;
                        speed = -speed;
                    } else {
                        // Other repeat modes restart from the beginning of the current direction.
                        frame = isReversed() ? getMaxFrame() : getMinFrame();
                    }
                    // Reusing this frame time makes the next delta measure only the time after the
                    // repeat.
                    this.lastFrameTimeNs = frameTimeNanos;
                }
            }
            if (this.composition != null) {
                if (frame < minFrame || frame > maxFrame) {
                    throw new IllegalStateException(String.format("Frame must be [%f,%f]. It is %f",
                            Float.valueOf(minFrame), Float.valueOf(maxFrame), Float.valueOf(frame)));
                }
            }
            TraceLog.endSection("LottieValueAnimator#doFrame");
        }
    }

    public final boolean isReversed() {
        return speed < 0.0F;
    }

    public void endAnimation() {
        removeFrameCallback();
        notifyEnd(isReversed());
    }

    @Override
    public float getAnimatedFraction() {
        if (composition == null) {
            return 0.0F;
        }
        if (isReversed()) {
            // Gives progress inside the min/max range in the direction of play; for example, min
            // 0, max 100 and frame 25 give 0.25 forward and 0.75 reversed.
            return (getMaxFrame() - frame) / (getMaxFrame() - getMinFrame());
        }
        return (frame - getMinFrame()) / (getMaxFrame() - getMinFrame());
    }

    @Override
    public Object getAnimatedValue() {
        // The value is the frame's position across the full composition range, not the
        // min/max-limited fraction.
        return getFrameFraction();
    }

    @Override
    public long getDuration() {
        AnimationComposition composition = this.composition;
        return composition == null ? 0L : (long) composition.getDuration();
    }

    public void postFrameCallback() {
        if (running) {
            // Removing first means repeated posts leave at most one pending callback.
            Choreographer.getInstance().removeFrameCallback(this);
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public float getFrameFraction() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0.0F;
        }
        float startFrame = composition.startFrame;
        // For example, start 10, end 110 and frame 60 give 0.5, whatever min and max are set.
        return (frame - startFrame) / (composition.endFrame - startFrame);
    }

    @Override
    public void setRepeatMode(int mode) {
        super.setRepeatMode(mode);
        // Leaving mode 2 while speed is flipped negates it back, so the original direction
        // returns.
        if (mode != 2 && speedReversedForRepeatMode) {
            speedReversedForRepeatMode = false;
            speed = -speed;
        }
    }

    public void removeFrameCallback() {
        Choreographer.getInstance().removeFrameCallback(this);
        // Clearing running also makes later postFrameCallback calls do nothing.
        running = false;
    }

    public float getMaxFrame() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0.0F;
        }
        float maxFrame = this.maxFrame;
        return maxFrame == 2.1474836E09F ? composition.endFrame : maxFrame;
    }

    /** value limited to [min, max]. */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Whether value lies in [min, max]. */
    private static boolean contains(float value, float min, float max) {
        return value >= min && value <= max;
    }
}
