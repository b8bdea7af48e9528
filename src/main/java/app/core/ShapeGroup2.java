/*
 * Holds a named list of shape handlers and a closed flag. handle builds a ShapeGroup3 from the
 * drawable, the base layer and this group. toString gives, for example, ShapeGroup{name='a'
 * Shapes: [..]}.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup2 implements RequestHandler {
  public final List<RequestHandler> shapes;
  public final String name;
  public final boolean closed;

  public ShapeGroup2(String name, List<RequestHandler> shapes, boolean closed) {
    this.name = name;
    this.shapes = shapes;
    this.closed = closed;
  }

  @Override public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder baseLayer) {
    return new ShapeGroup3(drawable, baseLayer, this);
  }

  @Override public String toString() {
    return Messages.newBuilder("ShapeGroup{name='").append(name).append("' Shapes: ")
        .append(Arrays.toString(shapes.toArray())).append('}').toString();
  }
}
