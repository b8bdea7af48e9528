/*
 * Tints drawn pixels with one colour while keeping their alpha, via PorterDuff SRC_ATOP.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(final int tintColor) {
        super(tintColor, PorterDuff.Mode.SRC_ATOP);
    }
}
