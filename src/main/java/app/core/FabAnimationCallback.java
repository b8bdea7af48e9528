/*
 * The hooks a motion gets from its animator: start, cancel and end, plus a finish that receives
 * the change listener.
 */
package app.core;

import android.animation.Animator;

/**
 * What an extended button's show/hide/extend/shrink motion does as its animator runs; onFinish gets
 * the change listener, which may be null.
 */
public interface FabAnimationCallback {
    void onAnimationStart(Animator animation);

    void onCancel();

    void onEnd();

    void onFinish(Object listener);
}
