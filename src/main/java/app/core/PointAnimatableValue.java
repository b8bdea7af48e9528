/*
 * Holds point keyframes and chooses an animation type for them based on whether the first keyframe
 * lacks an interpolator.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableValue implements KeyframeSource<PointF, PointF> {

  public final List<Keyframe<PointF>> keyframes;

  public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Only the first keyframe is checked, and an empty list throws here.
    if (keyframes.get(0).hasNoInterpolator()) {
      return new PointAnimation(keyframes);
    } else {
      return new PathPointEvaluator(keyframes);
    }
  }

  @Override public boolean isEmpty() {
    // Counts as empty only when there is exactly one keyframe and that keyframe has no
    // interpolator.
    return keyframes.size() == 1 && keyframes.get(0).hasNoInterpolator();
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }
}
