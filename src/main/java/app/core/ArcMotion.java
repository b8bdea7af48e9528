/*
 * Builds a quadratic curve from the start point to the end point whose control point sits off the
 * midpoint of the straight line.
 */
package app.core;

import android.graphics.Path;

/** Moves along a quadratic arc whose tangent leaves the straight line at no more than 35 degrees. */
public class ArcMotion extends PathMotion {
    public static final double MAX_ANGLE_TAN = Math.tan(Math.toRadians(35));

    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        float dx = endX - startX;
        float dy = endY - startY;
        // The control point lies on the perpendicular through the midpoint, bending downwards.
        float offset = (float) (MAX_ANGLE_TAN / 2);
        // For a horizontal move, sign keeps the bulge on the larger-y side whichever way the move
        // runs; for (100,0) to (0,0) the control point is again near (50, 35).
        float sign = dx >= 0 ? 1 : -1;
        float controlX = (startX + endX) / 2 - sign * dy * offset;
        float controlY = (startY + endY) / 2 + sign * dx * offset;
        path.quadTo(controlX, controlY, endX, endY);
        return path;
    }
}
