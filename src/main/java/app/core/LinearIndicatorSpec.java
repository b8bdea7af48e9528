/*
 * Reads the linear progress indicator's own style attributes on top of the base spec, validates
 * the combination, and derives the reversal flag and the track color from the values read.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearIndicatorSpec extends BaseProgressSpec {
    public int indeterminateAnimationType;
    public int indicatorDirection;
    public boolean isReversed;
    /** The color the track is drawn in: the first indicator color. */
    public int indicatorColor;

    public LinearIndicatorSpec(Context context, AttributeSet attrs) {
        super(context, attrs, MaterialCalendarStyleAttr.linearProgressIndicatorStyle, LinearProgressIndicator.DEF_STYLE_RES);
        TypedArray a = ThemeEnforcer.obtainStyledAttributes(context, attrs, StyleableIds.LinearProgressIndicator, MaterialCalendarStyleAttr.linearProgressIndicatorStyle, LinearProgressIndicator.DEF_STYLE_RES);
        // Defaults to 1 when the attribute is unset; only the value 0 triggers the checks in
        // validateSpec.
        this.indeterminateAnimationType = a.getInt(StyleableIds.LinearProgressIndicator_indeterminateAnimationType, 1);
        // Defaults to 0; the value 1 makes isReversed true below.
        this.indicatorDirection = a.getInt(StyleableIds.LinearProgressIndicator_indicatorDirectionLinear, 0);
        a.recycle();
        // Runs only after the animation type has been read, so the checks see the styled value.
        validateSpec();
        this.isReversed = this.indicatorDirection == 1;
        // The colors array must hold at least one entry here, or this index fails.
        this.indicatorColor = this.colors[0];
    }

    /**
     * Only animation type 0 is checked. For that type the corner radius must be 0 or less and
     * there must be at least 3 colors. For example, type 0 with two colors throws, while type 1
     * with two colors passes.
     */
    @Override
    public void validateSpec() {
        if (this.indeterminateAnimationType != 0) {
            return;
        }
        if (this.cornerRadius > 0) {
            throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
        }
        if (this.colors.length < 3) {
            throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
        }
    }
}
