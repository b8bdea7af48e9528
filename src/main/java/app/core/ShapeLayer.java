/*
 * Lets a drawable's outline be replaced by handing it a new shape appearance model.
 */
package app.core;

/**
 * A drawable whose outline comes from a shape appearance model.
 */
public interface ShapeLayer {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
