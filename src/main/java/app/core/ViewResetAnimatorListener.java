/*
 * Restores a SettingsDialog's views to their resting state when an animation ends, then starts the
 * dialog's enterAnimator. The icon's translation returns to the values captured at construction.
 */
package app.core;

import android.animation.Animator;
import android.view.View;

import com.ns.device.info.dashboard.R;

public class ViewResetAnimatorListener implements Animator.AnimatorListener {

    public final SettingsDialog host;
    public final float startTranslationX;
    public final float startTranslationY;

    public ViewResetAnimatorListener(SettingsDialog host, float startTranslationX, float startTranslationY) {
        this.host = host;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Stops any view animation still attached to these five views before their properties are
        // reset.
        host.textPanel.clearAnimation();
        host.iconView.clearAnimation();
        host.fadeViewB.clearAnimation();
        host.fadeViewA.clearAnimation();
        host.rippleView.clearAnimation();

        host.textPanel.setTranslationX(host.textPanel.getTranslationX());
        host.textPanel.setTranslationY(host.textPanel.getTranslationY());
        host.iconView.setTranslationX(startTranslationX);
        host.iconView.setTranslationY(startTranslationY);

        // Only the text panel and the icon end up visible and fully opaque; the fade and ripple
        // views are hidden.
        host.headerView.setBackground(null);
        host.iconView.setAlpha(1f);
        host.textPanel.setAlpha(1f);
        host.fadeViewB.setAlpha(1f);
        host.logoView.setImageResource(R.drawable.r3);
        host.textPanel.setVisibility(View.VISIBLE);
        host.fadeViewB.setVisibility(View.GONE);
        host.rippleView.setVisibility(View.GONE);
        host.fadeViewA.setVisibility(View.GONE);
        host.iconView.setVisibility(View.VISIBLE);

        // Animator.cancel also calls onAnimationEnd, so this reset and the next animation also run
        // after a cancel; the other callbacks do nothing.
        host.enterAnimator.start();
    }

    @Override public void onAnimationStart(Animator animation) {}
    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
}
