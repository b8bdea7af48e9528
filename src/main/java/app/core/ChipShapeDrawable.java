/*
 * Passes the chip's context, attributes and default style resources straight to
 * MaterialShapeDrawable and adds no behavior of its own.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

/** The background shape of a chip; its outline is the shape's, which the chip's shadow follows. */
public class ChipShapeDrawable extends MaterialShapeDrawable {
    public ChipShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
