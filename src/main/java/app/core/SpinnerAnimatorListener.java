/*
 * Drives a SpinnerDrawable's ring across animation cycles. On each repeat it commits the finished
 * frame and saves the current trim and rotation as the next cycle's starting point. It then moves
 * the ring to the next color.
 */
package app.core;

import android.animation.Animator;

public class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final SpinnerDrawable host;
    public final SpinnerDrawable.RingState state;

    public SpinnerAnimatorListener(SpinnerDrawable host, SpinnerDrawable.RingState state) {
        this.host = host;
        this.state = state;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        host.updateRing(1.0f, state, true);
        SpinnerDrawable.RingState ring = this.state;
        ring.startTrim = ring.trimStart;
        ring.endTrim = ring.trimEnd;
        ring.startRotation = ring.rotationProgress;
        // The index wraps around the color list; for example, with 4 colors index 3 becomes 0.
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        SpinnerDrawable hostRef = this.host;
        // When the arrow flag is set, it is cleared once and the animator restarts with a 1332 ms
        // duration instead of advancing rotationOffset.
        if (hostRef.arrowEnabled) {
            hostRef.arrowEnabled = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (ring.showArrow) {
                ring.showArrow = false;
                return;
            }
            return;
        }
        hostRef.rotationOffset += 1.0f;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Each new start clears the rotation offset built up by earlier repeats.
        this.host.rotationOffset = 0.0f;
    }
}
