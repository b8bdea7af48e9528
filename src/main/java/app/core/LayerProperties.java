/*
 * Collects the property keys a value callback may target, as shared constant objects. Integer keys
 * are for color and opacity-type properties, PointF keys for points and sizes, Float keys for
 * scalar properties, and a ColorFilter key for the filter. The class is only a holder and cannot
 * be instantiated.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PointF;

/**
 * Keys of the animation properties that a value callback can replace, compared by identity: each
 * key is its own object, and its type is the type of the property's value. COLOR_FILTER is the same
 * key as {@link AnimationProperty#COLOR_FILTER}.
 */
public final class LayerProperties {
    public static final Integer COLOR = 1;
    public static final Integer OPACITY = 4;
    public static final Integer DROP_SHADOW_COLOR = 5;

    /**
     * ANCHOR_POINT, POSITION and SIZE are each a new PointF at (0, 0), so their values are equal
     * and only their identity tells them apart.
     */
    public static final PointF ANCHOR_POINT = new PointF();
    public static final PointF POSITION = new PointF();
    public static final PointF SIZE = new PointF();
    public static final ScaleFactor SCALE = new ScaleFactor();

    /**
     * Each Float key has its own number, so these keys also differ by value from one another.
     */
    public static final Float ROTATION = 1f;
    public static final Float POSITION_X = 2f;
    public static final Float POSITION_Y = 3f;
    public static final Float START_OPACITY = 4f;
    public static final Float END_OPACITY = 5f;
    public static final Float SKEW = 6f;
    public static final Float SKEW_ANGLE = 7f;
    public static final Float POINTS = 8f;
    public static final Float INNER_RADIUS = 9f;
    public static final Float OUTER_RADIUS = 10f;
    public static final Float INNER_ROUNDNESS = 11f;
    public static final Float OUTER_ROUNDNESS = 12f;
    public static final Float CORNER_RADIUS = 13f;
    public static final Float COPIES = 14f;
    public static final Float OFFSET = 15f;
    public static final Float BLUR_RADIUS = 16f;
    public static final Float DROP_SHADOW_OPACITY = 17f;
    public static final Float DROP_SHADOW_DIRECTION = 18f;
    public static final Float DROP_SHADOW_DISTANCE = 19f;
    public static final Float DROP_SHADOW_BLUR = 20f;

    public static final ColorFilter COLOR_FILTER = AnimationProperty.COLOR_FILTER;

    /**
     * Private, so the class only serves as a namespace for the keys.
     */
    private LayerProperties() {
    }
}
