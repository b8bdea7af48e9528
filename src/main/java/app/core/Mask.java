/*
 * An immutable description of one layer mask. It holds the combine mode, the shape and opacity
 * values as untyped Objects, and a flag saying whether the mask is inverted. All fields are final
 * and are set once in the constructor.
 */
package app.core;

/**
 * A mask of an animation layer: how it combines with the layer (add, subtract, intersect, none),
 * the animated shape it cuts, its animated opacity, and whether it is inverted.
 */
public final class Mask {
    /** How a mask combines with the layer. */
    public enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE
    }

    public final MaskMode maskMode;
    public final Object maskPath;
    public final Object opacity;
    public final boolean inverted;

    public Mask(MaskMode maskMode, Object maskPath, Object opacity, boolean inverted) {
        this.maskMode = maskMode;
        this.maskPath = maskPath;
        this.opacity = opacity;
        this.inverted = inverted;
    }
}
