/*
 * Finishes the summary animation. When the slide starts it shows the charge-type icon, and when
 * the slide ends it makes resultPanel visible and plays an 800 ms animation on it. The end handler
 * also reads the same stored string and checks the same charge-type conditions that
 * ChargeMonitorActivity.onActivityResult uses for its hint panel.
 */
package com.ns.dd.app.battery;

import android.animation.Animator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.core.PrefsHelper;
import app.core.StringDecoder;
import app.core.UsageStatsUtils;

import com.ns.device.info.dashboard.R;

public class SlideAnimatorListener implements Animator.AnimatorListener {
    public final RotateAnimationListener rotateListener;

    public SlideAnimatorListener(RotateAnimationListener rotateListener2) {
        this.rotateListener = rotateListener2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Visibility 0 is VISIBLE; the panel is made visible before its animation starts so the
        // animation is seen.
        this.rotateListener.activity.resultPanel.setVisibility(0);
        Animation animation2 = AnimationUtils.loadAnimation(this.rotateListener.activity, R.anim.a2);
        animation2.setDuration(800);
        String storedValue = PrefsHelper.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.rotateListener.activity.resultPanel.startAnimation(animation2);
        if (this.rotateListener.activity.chargeType != 2 || !storedValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (this.rotateListener.activity.chargeType == 1 && UsageStatsUtils.isAppOpAllowed(this.rotateListener.activity)) {
                PrefsHelper.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The icon becomes visible only once the slide begins.
        this.rotateListener.activity.iconView.setVisibility(0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
