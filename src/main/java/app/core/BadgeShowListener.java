/*
 * When the dialog's badge animation starts, makes the owner's ripple and badge views visible so
 * that they appear as it begins.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the ripple and the badge as the dialog's badge step starts. */
public class BadgeShowListener extends AnimatorListenerAdapter {
    public final SettingsDialog owner;

    public BadgeShowListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.rippleView.setVisibility(View.VISIBLE);
        owner.badgeView.setVisibility(View.VISIBLE);
    }
}
