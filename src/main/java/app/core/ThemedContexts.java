/*
 * Reads materialThemeOverlay from a view's XML attributes, default style attribute and default
 * style resource, and wraps the context in that overlay when one is named.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

/** Applies a Material theme overlay, named by a view's attributes or style, to the context it is made in. */
public final class ThemedContexts {
    private static final int[] OVERLAY_ATTRS = {com.ns.device.info.dashboard.R.attr.materialThemeOverlay};

    private ThemedContexts() {
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // Gives 0 when the attribute is absent or holds no resource.
        int overlay = a.getResourceId(0, 0);
        // Recycled at once, since only the id is needed after this.
        a.recycle();
        if (overlay == 0) {
            // Without an overlay the same context object comes back, not a wrapper.
            return context;
        }
        // Each call makes a new wrapper, so a context that is already wrapped gets one more layer.
        return new ContextThemeWrapper(context, overlay);
    }
}
