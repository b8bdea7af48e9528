/*
 * Eighteen layer blend modes. Declaration order fixes each constant's ordinal, so inserting or
 * reordering constants changes those numbers.
 */
package app.core;

/** How a layer's pixels are combined with what lies beneath it. */
public enum BlendMode {
    NORMAL,
    MULTIPLY,
    SCREEN,
    OVERLAY,
    DARKEN,
    LIGHTEN,
    COLOR_DODGE,
    COLOR_BURN,
    HARD_LIGHT,
    SOFT_LIGHT,
    DIFFERENCE,
    EXCLUSION,
    HUE,
    SATURATION,
    COLOR,
    LUMINOSITY,
    ADD,
    HARD_MIX
}
