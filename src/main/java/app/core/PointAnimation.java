/*
 * Interpolates PointF keyframe values for an animation. The same point object is reused for every
 * computed result, so a caller that keeps a result must copy it before the next call.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public class PointAnimation extends ListSeries {
  public final PointF point = new PointF();

  public PointAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public Object getValue(Keyframe keyframe, float xInterpolation) {
    // One fraction is passed for all three arguments, so x and y move together here.
    return interpolateValue(keyframe, xInterpolation, xInterpolation, xInterpolation);
  }

  public PointF interpolateValue(Keyframe<PointF> keyframe, float xInterpolation, float yInterpolation,
      float progress) {
    if (keyframe.startValue != null && keyframe.endValue != null) {
      PointF startValue = keyframe.startValue;
      PointF endValue = keyframe.endValue;
      // A value callback can replace the computed point. If it returns null, the code falls back
      // to normal interpolation.
      if (valueCallback != null) {
        PointF value = (PointF) valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startValue,
            endValue, xInterpolation, getLinearProgress(), progress);
        if (value != null) {
          return value;
        }
      }

      // y moves linearly with progress: start 10, end 30 and progress 0.5 give 20. x is computed
      // with yInterpolation through StringUtil.lerp.
      point.set(StringUtil.lerp(endValue.x, startValue.x, yInterpolation, startValue.x),
          (endValue.y - startValue.y) * progress + startValue.y);
      return point;
    } else {
      throw new IllegalStateException("Missing values for keyframe.");
    }
  }
}
