/*
 * Immutable record of one view's layout state: visibility, gravity, enabled and fullscreen flags,
 * several rectangles and a child list.
 */
package app.core;

import android.graphics.Rect;

import java.util.List;

public final class LayoutSnapshot {
    public final List children;
    public final Rect contentRect;
    public final boolean enabled;
    public final boolean fullscreen;
    public final int gravity;
    public final Rect hitRect;
    public final Rect marginRect;
    public final Rect paddingRect;
    public final Rect touchRect;
    public final boolean visible;
    public final boolean visitedByTouch;

    /**
     * Parameters arrive in a different order from the field declarations; the Rects and list are
     * stored as given, so later changes to them show through.
     */
    public LayoutSnapshot(boolean z, int i, Rect rect, Rect rect2, Rect rect3, boolean z2, Rect rect4, boolean z3, Rect rect5, boolean z4, List list) {
        this.visible = z;
        this.gravity = i;
        this.contentRect = rect;
        this.paddingRect = rect2;
        this.marginRect = rect3;
        this.enabled = z2;
        this.touchRect = rect4;
        this.visitedByTouch = z3;
        this.hitRect = rect5;
        this.fullscreen = z4;
        this.children = list;
    }
}
