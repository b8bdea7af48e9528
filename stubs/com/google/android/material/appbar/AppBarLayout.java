// Stand-in for com.google.android.material.appbar.AppBarLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class BaseBehavior {
    }

    public static class ScrollingViewBehavior {
    }

    public interface ll1l {
    }
}
