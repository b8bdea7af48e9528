/*
 * Base for keyframe sources that keep a list of keyframes and hand it out as given.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public abstract class ValueHolder3<V, O> implements KeyframeSource<V, O> {
  public final List<Keyframe<V>> values;

  public ValueHolder3(List<Keyframe<V>> values) {
    this.values = values;
  }

  @Override
  public boolean isEmpty() {
    // Empty when there are no keyframes, or when there is a single keyframe that has no
    // interpolator.
    return values.isEmpty() || (values.size() == 1 && values.get(0).hasNoInterpolator());
  }

  @Override
  public List<Keyframe<V>> getKeyframes() {
    return values;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // An empty list prints as an empty string.
    if (!values.isEmpty()) {
      sb.append("values=").append(Arrays.toString(values.toArray()));
    }
    return sb.toString();
  }
}
