/*
 * Replaces ValueAnimator's listener storage with its own sets, so listeners added here never reach
 * the superclass and are called only when the subclass invokes notifyUpdate and notifyEnd. The
 * copy-on-write sets let a listener remove itself while being notified and ignore a second add of
 * the same listener.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A ValueAnimator whose subclass drives the frames itself; it keeps its own listeners and tells
 * them of each update and of the end.
 */
public abstract class BaseFrameAnimator extends ValueAnimator {
    public final Set<ValueAnimator.AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
    public final Set<Animator.AnimatorListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void addUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.add(listener);
    }

    @Override
    public void removeUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.remove(listener);
    }

    @Override
    public void removeAllUpdateListeners() {
        updateListeners.clear();
    }

    @Override
    public void addListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Animator.AnimatorListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeAllListeners() {
        listeners.clear();
    }

    public void notifyUpdate() {
        for (ValueAnimator.AnimatorUpdateListener listener : updateListeners) {
            listener.onAnimationUpdate(this);
        }
    }

    public void notifyEnd(boolean isReverse) {
        for (Animator.AnimatorListener listener : listeners) {
            // The two-argument onAnimationEnd with the reverse flag exists from API 26; older
            // versions get the one-argument form and lose the flag.
            if (Build.VERSION.SDK_INT >= 26) {
                listener.onAnimationEnd(this, isReverse);
            } else {
                listener.onAnimationEnd(this);
            }
        }
    }
}
