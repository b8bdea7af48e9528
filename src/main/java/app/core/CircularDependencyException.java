/*
 * Exception whose message lists each component of the detected cycle in path order.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class CircularDependencyException extends FlagException {

  public CircularDependencyException(List<ComponentSpec<?>> path) {
    super(
        StringUtil.newBuilder("Dependency cycle detected: ")
            .append(Arrays.toString(path.toArray())).toString());
  }
}
