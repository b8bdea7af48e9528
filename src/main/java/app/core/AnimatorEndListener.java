package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimatedTransition owner;

    public AnimatorEndListener(AnimatedTransition transition) {
        this.owner = transition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.end();
        animation.removeListener(this);
    }
}
