/*
 * Immutable holder of seven layout values, each set once by the constructor.
 */
package app.core;

public final class LayoutSpec {
    public final int variant;
    public final float scale;
    public final int type;
    public final int count;
    public final int flags;
    public final int offset;
    public final int length;
    /** The profile of the stream (profile_idc). */
    public final int resourceId;

    /**
     * The second argument fills both variant and type, the first goes to resourceId and the fourth
     * to flags.
     */
    public LayoutSpec(int i, int i2, int i3, int i4, int i5, int i6, float f) {
        this.resourceId = i;
        this.flags = i4;
        this.variant = i2;
        this.count = i3;
        this.type = i2;
        this.offset = i5;
        this.length = i6;
        this.scale = f;
    }
}
