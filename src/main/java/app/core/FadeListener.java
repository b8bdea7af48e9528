/*
 * Makes the owner's fadeViewA visible as the animation starts, so it stays shown throughout; the
 * end and cancel callbacks keep the adapter's empty ones.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the dialog's first fade view as its expanding animation starts. */
public class FadeListener extends AnimatorListenerAdapter {
    public final SettingsDialog owner;

    public FadeListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.fadeViewA.setVisibility(View.VISIBLE);
    }
}
