/*
 * When the icon's spin ends, slides sliderView horizontally toward sliderTarget over 800 ms and
 * hands the end of that slide to SlideAnimatorListener.
 */
package com.ns.dd.app.battery;

import android.animation.ObjectAnimator;
import android.view.animation.Animation;

import app.core.StringDecoder;

public class RotateAnimationListener implements Animation.AnimationListener {
    public final ChargeMonitorActivity activity;

    public RotateAnimationListener(ChargeMonitorActivity.ChargeHandler chargeHandler, ChargeMonitorActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The distance comes from both views' current x positions when the spin ends; x values of
        // 40 and 300 give an animation from 0 to 260.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this.activity.sliderView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0f, this.activity.sliderTarget.getX() - this.activity.sliderView.getX()});
        animator2.setDuration(800);
        animator2.addListener(new SlideAnimatorListener(this));
        animator2.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
