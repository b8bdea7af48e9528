/*
 * Holds a list of PointF keyframes and builds a new PointAnimation over them each time
 * createAnimation is called.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeSource extends ValueHolder3<PointF, PointF> {
  public PointKeyframeSource(List<Keyframe<PointF>> list) {
    super(list);
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointAnimation(values);
  }
}
