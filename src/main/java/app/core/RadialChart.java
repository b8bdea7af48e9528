/*
 * Base view for charts drawn around their center, holding touch rotation, highlight state and the
 * gesture listener for subclasses. setRotationAngle keeps a raw and a normalized angle,
 * getAngleForPoint turns a touch point into an angle on the same scale, and subclasses map a tap
 * through getHighlightAt to a Highlight that highlightValue stores.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

/**
 * A chart drawn around a center (pie or radar): it can be rotated by touch, keeps its rotation
 * angle, and highlights the value a tap hits.
 */
public abstract class RadialChart<T> extends View {
    public boolean rotationEnabled = true;
    public boolean decelerationEnabled = true;
    public boolean highlightOnTap = true;
    public float rawRotationAngle = 270f;
    public float rotationAngle = 270f;
    public ChartGestureListener gestureListener;
    public Highlight highlighted;

    public RadialChart(Context context) {
        super(context);
    }

    public RadialChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRawRotationAngle() {
        return rawRotationAngle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Sets the rotation; the raw angle is kept as given, the used one within 0 to 360 degrees. */
    public void setRotationAngle(float angle) {
        rawRotationAngle = angle;
        // Java's % keeps the sign, so adding 360 before the second modulo brings negative angles
        // into range: -30 gives -30, then 330; 725 gives 5.
        rotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    /** The angle (degrees, clockwise from the right) of a point around the chart's center. */
    public float getAngleForPoint(float x, float y) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        double tx = x - centerX;
        double ty = y - centerY;
        double length = Math.sqrt(tx * tx + ty * ty);
        // A point exactly at the center has no direction, and dividing by a zero length would give
        // NaN, so 0 is returned.
        if (length == 0) {
            return 0f;
        }
        // acos of the downward component gives 0 straight below the center and 180 straight above
        // but cannot tell left from right, so the x test mirrors the right half.
        float angle = (float) Math.toDegrees(Math.acos(ty / length));
        if (x > centerX) {
            angle = 360f - angle;
        }
        // The 90-degree shift puts zero to the right with y pointing down: with the center at
        // (100,100), (100,200) gives 90, (0,100) gives 180, (100,0) gives 270 and (200,100) gives
        // 360.
        angle = angle + 90f;
        if (angle > 360f) {
            angle = angle - 360f;
        }
        return angle;
    }

    /** Stops the parent from taking over the touch while the chart is rotated. */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public ChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    /** The highlight for a touch at the given point, or none. */
    public abstract Highlight getHighlightAt(float x, float y);

    /** Highlights the given value (none clears the highlight) and redraws. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        highlighted = highlight;
        invalidate();
    }
}
