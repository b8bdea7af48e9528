/*
 * When an animation ends, copies the host's checked flag onto its checkbox and then starts the
 * host's animator; the listener keeps no state of its own beyond the host reference.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CheckedAnimListener extends AnimatorListenerAdapter {
    public final AutoCompleteController host;

    public CheckedAnimListener(final AutoCompleteController host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        host.checkBox.setChecked(host.checked);
        host.animator.start();
    }
}
