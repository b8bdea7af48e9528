// Stand-in for com.google.android.material.tabs.TabLayout: a row of tabs titled from a ViewPager's pages;
// a tap selects the page.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    /**
     * Unlike the library, which accepts a null pager or adapter, follows adapter swaps and drops
     * its old listeners on a repeat call, this stub reads the adapter once, needs both non-null
     * and adds new listeners on every call.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh, boolean implicitSetup) {
        PagerAdapter adapter = viewPager.getAdapter();
        Runnable fill = () -> {
            strip.removeAllViews();
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                final int position = i;
                TextView tab = new TextView(getContext());
                tab.setText(adapter.getPageTitle(i));
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(24, 12, 24, 12);
                tab.setSelected(i == viewPager.getCurrentItem());
                tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
                strip.addView(tab);
            }
        };
        fill.run();
        if (autoRefresh) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    fill.run();
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < strip.getChildCount(); i++) {
                    strip.getChildAt(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
