// Stand-in for com.google.android.material.progressindicator.CircularProgressIndicator.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    /** The default style of the indicator; none here (0), its attributes fall back to the theme. */
    public static final int DEF_STYLE_RES = 0;

    public CircularProgressIndicator(Context context) {
        super(context);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
