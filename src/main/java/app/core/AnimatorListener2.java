package app.core;

import android.animation.Animator;

/** Told when an animator held by an {@link AnimatorHolder} starts and ends. */
public interface AnimatorListener2 extends Animator.AnimatorListener {
}
