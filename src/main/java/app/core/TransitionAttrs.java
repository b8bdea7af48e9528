/*
 * Static arrays of framework attribute ids, one per transition kind, for reading the matching
 * attributes from XML.
 */
package app.core;

import android.annotation.SuppressLint;

/**
 * Attribute arrays used when inflating transitions.
 */
public class TransitionAttrs {

    /**
     * InlinedApi is suppressed because these framework constants are copied into the code at
     * compile time and may be newer than the lowest supported platform.
     */
    @SuppressLint("InlinedApi")
    public static final int[] TARGET_ATTRS = {
            android.R.attr.targetClass, android.R.attr.targetId, android.R.attr.excludeId,
            android.R.attr.excludeClass, android.R.attr.targetName, android.R.attr.excludeName
    };

    /**
     * When read through obtainStyledAttributes, each returned index follows this array's order, so
     * reordering entries changes which index holds which attribute.
     */
    @SuppressLint("InlinedApi")
    public static final int[] TRANSITION_ATTRS = {
            android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            android.R.attr.matchOrder
    };

    @SuppressLint("InlinedApi")
    public static final int[] RESIZE_CLIP_ATTRS = {
            android.R.attr.resizeClip
    };

    @SuppressLint("InlinedApi")
    public static final int[] VISIBILITY_ATTRS = {
            android.R.attr.transitionVisibilityMode
    };

    @SuppressLint("InlinedApi")
    public static final int[] FADING_MODE_ATTRS = {
            android.R.attr.fadingMode
    };

    @SuppressLint("InlinedApi")
    public static final int[] REPARENT_ATTRS = {
            android.R.attr.reparent, android.R.attr.reparentWithOverlay
    };

    @SuppressLint("InlinedApi")
    public static final int[] SLIDE_EDGE_ATTRS = {
            android.R.attr.slideEdge
    };

    @SuppressLint("InlinedApi")
    public static final int[] ORDERING_ATTRS = {
            android.R.attr.transitionOrdering
    };

    /**
     * Three angle attributes: indexes 0 and 1 are the minimum horizontal and vertical angles,
     * index 2 the maximum.
     */
    @SuppressLint("InlinedApi")
    public static final int[] ANGLE_ATTRS = {
            android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle
    };

    @SuppressLint("InlinedApi")
    public static final int[] PATTERN_ATTRS = {
            android.R.attr.patternPathData
    };
}
