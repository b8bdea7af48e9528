// Stand-in for com.google.android.material.progressindicator.LinearProgressIndicator.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    /** The default style of the indicator; none is bundled. */
    public static final int DEF_STYLE_RES = 0;

    public LinearProgressIndicator(Context context) {
        super(context);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
