/*
 * Removes each finished animator from the host icon view's animators collection, so that
 * collection keeps only animators that have not yet ended.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCleanupListener
        extends AnimatorListenerAdapter {
    public final ScanIconView host;

    public AnimatorCleanupListener(ScanIconView host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.host.animators.remove(animator);
    }
}
