package app.core;

import android.graphics.PointF;

import java.util.List;

/**
 * Animatable point value that creates a point keyframe animation from its keyframes.
 */
public class ListRendererFactory extends ValueHolder3<PointF, PointF> {

  public ListRendererFactory(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Each call builds a new animator over the same keyframe list this value holds.
    return new PointAnimation(values);
  }
}
