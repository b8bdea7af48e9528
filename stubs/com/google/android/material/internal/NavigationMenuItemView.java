// Stand-in for com.google.android.material.internal.NavigationMenuItemView.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NavigationMenuItemView extends LinearLayout {
    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
