/*
 * Keeps a path's start point, closed flag and cubic curves. curves and vertices are one list, so a
 * change made through either shows in both. The start point is created lazily and then reused.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A path of an animation shape: its start point, its cubic curves and whether it closes. vertices
 * names the same list of curves.
 */
public class ShapeData {
    public final List<CubicCurveData> curves;
    public final List<CubicCurveData> vertices;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // The passed list is copied, so later changes to the caller's list do not reach this
        // shape; the PointF, however, is stored as given.
        this.curves = new ArrayList<>(curves);
        this.vertices = this.curves;
    }

    public ShapeData() {
        this.curves = new ArrayList<>();
        this.vertices = this.curves;
    }

    public void setInitialPoint(float x, float y) {
        // The no-argument constructor leaves the point null, so it is made here once and mutated
        // in place afterwards; a PointF passed to the constructor is therefore changed in place.
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x, y);
    }

    /** Moves the start point of the path. */
    public void moveTo(float x, float y) {
        setInitialPoint(x, y);
    }

    @Override
    public String toString() {
        return "ShapeData{numCurves=" + curves.size() + "closed=" + closed + '}';
    }
}
