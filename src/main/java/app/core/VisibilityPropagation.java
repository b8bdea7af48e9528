/*
 * Reads the visibility and center values that transitions store under the two keys listed in
 * VISIBILITY_KEYS, with defaults when data is absent.
 */
package app.core;

import android.view.View;

public abstract class VisibilityPropagation extends AdViewMeasurer {

    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";
    private static final String PROPNAME_CENTER = "android:visibilityPropagation:center";

    public static final String[] VISIBILITY_KEYS = {
            PROPNAME_VISIBILITY,
            PROPNAME_CENTER
    };

    public int getVisibility(TransitionValues values) {
        Integer visibility;
        // Null values and a missing entry both fall back to View.GONE, so callers never receive
        // null.
        if (values == null) {
            visibility = View.GONE;
        } else {
            visibility = (Integer) values.values.get(PROPNAME_VISIBILITY);
        }
        if (visibility == null) {
            visibility = View.GONE;
        }
        return visibility;
    }

    public static int getCenter(TransitionValues values, int direction) {
        if (values == null) {
            return -1;
        }
        // The stored array is indexed by direction, so {120, 340} with direction 0 gives 120. Null
        // values or a missing entry give -1. A direction outside the array throws
        // ArrayIndexOutOfBoundsException.
        int[] location = (int[]) values.values.get(PROPNAME_CENTER);
        if (location == null) {
            return -1;
        }
        return location[direction];
    }
}
