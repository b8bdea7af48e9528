// Stand-in for com.google.android.material.navigation.NavigationView: a scrolling list of its menu's items;
// tapping one calls the item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.android.internal.view.menu.MenuBuilder;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final MenuBuilder menu;
    private final LinearLayout rows;
    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(context);
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return listener != null && listener.onNavigationItemSelected(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        addView(scroll);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (rows.getChildCount() != menu.size()) {
            rows.removeAllViews();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // Rows show only the title here; the library's rows also show icons, check state
                // and subheaders, and it can hold header views.
                TextView row = new TextView(getContext());
                row.setText(item.getTitle());
                row.setPadding(48, 32, 48, 32);
                row.setOnClickListener(v -> menu.performItemAction(item, 0));
                rows.addView(row);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
