/*
 * Declares a conversion from one ShapeData value to another.
 */
package app.core;

public interface Mapper extends DependencyNode3 {
  ShapeData convert(ShapeData value);
}
