// Stand-in for com.airbnb.lottie.LottieAnimationView: a plain ImageView with no animation composition loaded,
// so an animation has no frames and lasts 0 ms; it only keeps whether it was played or cancelled.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private boolean animating;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loading a composition from the network is not done here. */
    public void setAnimationFromUrl(String url) {
    }

    public void playAnimation() {
        animating = true;
    }

    public void cancelAnimation() {
        animating = false;
    }

    /**
     * True after play even with no composition; Lottie stays false until one loads.
     */
    public boolean isAnimating() {
        return animating;
    }

    public long getDuration() {
        return 0;
    }
}
