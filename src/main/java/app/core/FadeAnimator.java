/*
 * Wraps a float animator that runs from 1 to 0 when faded is true and from 0 to 1 otherwise, and
 * can report when it ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class FadeAnimator {
    public final ValueAnimator animator;
    public FadeAnimator.EndListener endListener;

    public FadeAnimator(boolean faded) {
        if (faded) {
            animator = ValueAnimator.ofFloat(1f, 0f);
        } else {
            animator = ValueAnimator.ofFloat(0f, 1f);
        }
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    public interface EndListener {
        void onEnd();
    }

    public ValueAnimator getAnimator() {
        // The end listener is attached here and not in the constructor, so endListener must be set
        // before getAnimator is called; the field is read again when the animation ends.
        if (this.endListener != null) {
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    FadeAnimator.this.endListener.onEnd();
                }
            });
        }
        return this.animator;
    }
}
