/*
 * Reads the circular progress indicator's size, inset and direction from the view's attributes and
 * theme defaults. The base spec has already read the shared values such as trackThickness and
 * colors.
 */
package app.core;

import com.ns.device.info.dashboard.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularIndicatorSpec extends BaseProgressSpec {
    public int indicatorSize;
    public int indicatorDirection;
    public int indicatorInset;
    /** The track's color: the first indicator color, faded (0 with no colors). */
    public int trackColor;

    public CircularIndicatorSpec(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.circularProgressIndicatorStyle, CircularProgressIndicator.DEF_STYLE_RES);
        int size_medium = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_size_medium);
        int inset_medium = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_inset_medium);
        TypedArray obtainStyledAttributes = ThemeEnforcer.obtainStyledAttributes(context, attrs, R.styleable.CircularProgressIndicator, R.attr.circularProgressIndicatorStyle, CircularProgressIndicator.DEF_STYLE_RES);
        // The size is never smaller than twice the track thickness: a 40 px attribute with a 24 px
        // track gives 48.
        this.indicatorSize = Math.max(MaterialResources.getDimensionOrDefault(context, obtainStyledAttributes, R.styleable.CircularProgressIndicator_indicatorSize, size_medium), trackThickness * 2);
        this.indicatorInset = MaterialResources.getDimensionOrDefault(context, obtainStyledAttributes, R.styleable.CircularProgressIndicator_indicatorInset, inset_medium);
        this.indicatorDirection = obtainStyledAttributes.getInt(R.styleable.CircularProgressIndicator_indicatorDirectionCircular, 0);
        // The styled attributes are recycled only after the last read from them.
        obtainStyledAttributes.recycle();
        // For example, colors[0] 0xFF2196F3 keeps its low 24 bits and becomes 0x332196F3.
        this.trackColor = colors != null && colors.length > 0 ? (colors[0] & 0x00FFFFFF) | 0x33000000 : 0;
    }

    @Override
    public void validateSpec() {
    }
}
