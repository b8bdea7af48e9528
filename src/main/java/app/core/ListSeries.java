/*
 * Abstract keyframe animation base in which the keyframe type and the output value type are the
 * same type T.
 */
package app.core;

import java.util.List;

public abstract class ListSeries<T> extends BaseKeyframeAnimation<T, T> {
  public ListSeries(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
