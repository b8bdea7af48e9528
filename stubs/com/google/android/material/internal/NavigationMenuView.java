// Stand-in for com.google.android.material.internal.NavigationMenuView.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub sets no layout manager; the library's view gives itself a vertical
 * LinearLayoutManager.
 */
public class NavigationMenuView extends RecyclerView {
    public NavigationMenuView(Context context) {
        super(context);
    }

    public NavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
