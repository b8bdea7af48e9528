/*
 * Draws a corner as a circular arc: the path is reset to (0, f3 * f2) and the arc fits a square of
 * side 2 * f3 * f2, e.g. 10 for f3 = 10 and f2 = 0.5.
 */
package app.core;

public class RoundedCornerTreatment extends TransformListener {
    public float size;

    public RoundedCornerTreatment() {
        this.size = -1.0f;
    }

    @Override // app.core.TransformListener
    public void onTransform(ArcShapePath arcShapePath, float f, float f2, float f3) {
        arcShapePath.reset(0.0f, f3 * f2, 180.0f, 180.0f - f);
        float f4 = (f3 * 2.0f) * f2;
        arcShapePath.addArc(0.0f, 0.0f, f4, f4, 180.0f, f);
    }
}
