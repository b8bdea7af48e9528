package app.core;

import java.util.List;

/**
 * Animatable point value that creates a point keyframe animation from its keyframes.
 */
public class ListRendererFactory extends ValueHolder3<PointValue, PointValue> {

  public ListRendererFactory(List<Keyframe<PointValue>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<PointValue, PointValue> createAnimation() {
    // Each call builds a new animator over the same keyframe list this value holds.
    return new PointKeyframeAnimator(values);
  }
}
