package app.core;

import android.animation.ObjectAnimator;
import android.util.Property;

/**
 * Drives the indeterminate animations of a loading spinner.
 */
public final class SpinnerAnimator extends AnimatorHolder<ObjectAnimator> {

  /** The total duration of a single complete spin animation cycle. */
  private static final int ROOT_DURATION_IN_MS = 5400;

  /** Offset into the spec's colors for the active segment. */
  public int rotationIndex = 0;

  /**
   * The fraction value of the animation cycle, updated within the range [0f, 1f] by
   * {@link #rotationAnimator}.
   */
  public float animationFraction;

  public ObjectAnimator rotationAnimator;
  public ObjectAnimator strokeAnimator;

  public IconDrawer animationCallback = null;

  /** The drawable the animator runs on. */
  public SpinnerHostDrawable listener;

  public final BaseProgressSpec spec;
  public final EndInterpolator interpolator;

  /** Start times, in ms, of the head animation of every segment. */
  public static final int[] primaryStarts = {0, 1350, 2700, 4050};

  public static final int[] secondaryStarts = {667, 2017, 3367, 4717};
  public static final int[] primaryEnds = {1000, 2350, 3700, 5050};

  /**
   * The animation property that represents the value of animation fraction ({@link
   * #animationFraction}).
   */
  public static final Property<SpinnerAnimator, Float> ANIMATION_FRACTION =
      new Property<SpinnerAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(SpinnerAnimator animator) {
          return animator.animationFraction;
        }

        @Override
        public void set(SpinnerAnimator animator, Float value) {
          animator.animationFraction = value;

          int linearAnimRawTime = (int) (value * ROOT_DURATION_IN_MS);

          animator.preStartValues[0] = -20 + value * 1520;
          animator.preStartValues[1] = value * 1520;

          // Adds the interpolated growth of every segment to both ends.
          for (int i = 0; i < 4; i++) {
            float segMaxAnimFra = animator.computeFraction(linearAnimRawTime,
                primaryStarts[i], 667);
            animator.preStartValues[1] +=
                animator.interpolator.getInterpolation(segMaxAnimFra)
                    * 250;
            float segTinyMaxAnimFra = animator.computeFraction(linearAnimRawTime,
                secondaryStarts[i], 667);
            animator.preStartValues[0] +=
                animator.interpolator.getInterpolation(segTinyMaxAnimFra)
                    * 250;
          }

          // Moves the start towards the end by the completion fraction, then scales to turns.
          animator.preStartValues[0] +=
              (animator.preStartValues[1] - animator.preStartValues[0])
                  * animator.completeEndFraction;
          animator.preStartValues[0] /= 360f;
          animator.preStartValues[1] /= 360f;

          for (int i = 0; i < 4; i++) {
            float colorFra = animator.computeFraction(linearAnimRawTime,
                primaryEnds[i], 333);
            // Only change the color of the active segment.
            if (0f <= colorFra && colorFra <= 1f) {
              int currIndex = (i + animator.rotationIndex) % animator.spec.colors.length;
              int nextIndex = (currIndex + 1) % animator.spec.colors.length;
              int currColor =
                  MaterialResources.compositeColor(animator.spec.colors[currIndex], animator.listener.theme);
              int nextColor =
                  MaterialResources.compositeColor(animator.spec.colors[nextIndex], animator.listener.theme);
              animator.preStartValueTypes[0] =
                  ArgbEvaluator2.INSTANCE.evaluate(animator.interpolator.getInterpolation(colorFra),
                      currColor, nextColor);
              break;
            }
          }

          animator.listener.invalidateSelf();
        }
      };

  /**
   * The fraction by which the segment start has caught up with its end.
   */
  public float completeEndFraction;

  public static final Property<SpinnerAnimator, Float> COMPLETE_END_FRACTION =
      new Property<SpinnerAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public Float get(SpinnerAnimator animator) {
          return animator.completeEndFraction;
        }

        @Override
        public void set(SpinnerAnimator animator, Float value) {
          animator.completeEndFraction = value;
        }
      };

  /** Creates a spinner animator with the {@code spec}. */
  public SpinnerAnimator(CircularIndicatorSpec spec) {
    super(1);
    this.spec = spec;
    this.interpolator = new EndInterpolator();
  }

  @Override
  public void start() {
    if (rotationAnimator == null) {
      rotationAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
      rotationAnimator.setDuration(ROOT_DURATION_IN_MS);
      rotationAnimator.setInterpolator(null);
      rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      rotationAnimator.addListener(new SpinAnimatorListener(this));
    }
    if (strokeAnimator == null) {
      strokeAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0f, 1f);
      strokeAnimator.setDuration(667 / 2);
      strokeAnimator.setInterpolator(this.interpolator);
      strokeAnimator.addListener(new SpinStrokeListener(this));
    }
    resetState();
    rotationAnimator.start();
  }

  @Override
  public void end() {
    if (rotationAnimator != null) {
      rotationAnimator.cancel();
    }
  }

  @Override
  public void cancel() {
    this.animationCallback = null;
  }

  @Override
  public void pause() {
    resetState();
  }

  public void resetState() {
    rotationIndex = 0;
    preStartValueTypes[0] = MaterialResources.compositeColor(spec.colors[0], listener.theme);
    completeEndFraction = 0f;
  }

  @Override
  public void applyTo(IconDrawer callback) {
    animationCallback = callback;
  }

  @Override
  public void resume() {
    if (strokeAnimator != null && !strokeAnimator.isRunning()) {
      if (listener.isVisible()) {
        strokeAnimator.start();
      } else {
        end();
      }
    }
  }
}
