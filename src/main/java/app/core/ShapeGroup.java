package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

/**
 * Composite shadow operation. The list and matrix are stored by reference, so later changes to
 * either show up on the next draw.
 */
public class ShapeGroup extends ArcShapePath.ShadowOperation {
  public final List<ArcShapePath.ShadowOperation> operations;
  public final Matrix matrix;

  public ShapeGroup(ArcShapePath shapePath, List<ArcShapePath.ShadowOperation> operations, Matrix matrix) {
    super();
    this.operations = operations;
    this.matrix = matrix;
  }

  /** Draws every operation of this group with the group's own matrix; the given transform is not used. */
  @Override
  public void draw(
      Matrix transform,
      ShadowRenderer shadowRenderer,
      int shadowElevation,
      Canvas canvas) {
    for (ArcShapePath.ShadowOperation operation : operations) {
      operation.draw(this.matrix, shadowRenderer, shadowElevation, canvas);
    }
  }
}
