/*
 * Holds FlowLayout's styleable attribute ids and the index of each attribute in the styled array.
 */
package app.core;

/**
 * The styleable of FlowLayout: its attribute ids and each attribute's index in the styled-attributes array.
 * The library's resources are not bundled in this app, so the ids name no declared attribute and every lookup
 * falls back to the default FlowLayout passes; the indices still lie inside the array, as TypedArray requires.
 */
public final class FlowLayoutAttributes {
    /**
     * Each index is that attribute's position in the FlowLayout array below. The indices run 0 to
     * 4 and must stay in step with that array's order.
     */
    public static final int FlowLayout_tbgChildSpacing = 0;
    public static final int FlowLayout_tbgChildSpacingForLastRow = 1;
    public static final int FlowLayout_tbgFlow = 2;
    public static final int FlowLayout_tbgRowSpacing = 3;
    public static final int FlowLayout_tbgRtl = 4;

    /** Attribute ids in index order (tbgChildSpacing, tbgChildSpacingForLastRow, tbgFlow, tbgRowSpacing, tbgRtl). */
    public static final int[] FlowLayout = {0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4};

    /**
     * Not meant to be instantiated; only the constants are used.
     */
    private FlowLayoutAttributes() {
    }
}
