/*
 * Abstract base that wraps an Animator behind start, end, cancel, pause and resume hooks, and
 * holds a listener and value arrays sized at construction.
 */
package app.core;

import android.animation.Animator;

/** Holder class for animators. */
public abstract class AnimatorHolder<T extends Animator> {
  public AnimatorListener2 animatorListener;
  public final float[] preStartValues;
  public final int[] preStartValueTypes;
  public AnimatorHolder(int length) {
    // Two floats per value, so length 3 gives six slots while preStartValueTypes gets three.
    preStartValues = new float[length * 2];
    preStartValueTypes = new int[length];
  }

  public abstract void start();

  public abstract void end();

  public abstract void cancel();

  public abstract void pause();

  public abstract void resume();

  public abstract void applyTo(IconDrawer icon);

  /**
   * Example: delay 150, start 50, duration 200 gives 0.5; a zero duration yields infinity or NaN
   * instead of throwing.
   */
  public float computeFraction(int delay, int start, int duration) {
    return (float) (delay - start) / duration;
  }
}
