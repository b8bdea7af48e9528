/*
 * Animation evaluator that moves each edge of a Rect linearly from a start Rect to an end Rect by
 * the given fraction.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator
{
    public Rect reusableRect;
    
    public RectEvaluator() {
    }
    
    public RectEvaluator(final Rect reusableRect) {
        this.reusableRect = reusableRect;
    }
    
    @Override
    public Object evaluate(final float n, final Object o, final Object o2) {
        final Rect rect = (Rect)o;
        final Rect rect2 = (Rect)o2;
        final int n2 = rect.left;
        // Each edge is its start value plus the truncated fraction of the distance. For example,
        // left going from 10 to 30 at fraction 0.25 gives 10 + (int)5.0 = 15.
        final int left = n2 + (int)((rect2.left - n2) * n);
        final int n3 = rect.top;
        final int top = n3 + (int)((rect2.top - n3) * n);
        final int n4 = rect.right;
        final int right = n4 + (int)((rect2.right - n4) * n);
        final int n5 = rect.bottom;
        final int bottom = n5 + (int)((rect2.bottom - n5) * n);
        // When a reusable Rect is supplied, every call overwrites and returns that same object
        // instead of allocating a new one, so callers must not keep earlier results.
        final Rect reusableRect = this.reusableRect;
        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        }
        reusableRect.set(left, top, right, bottom);
        return this.reusableRect;
    }
}
