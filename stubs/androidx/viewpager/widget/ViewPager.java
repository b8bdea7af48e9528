// Stand-in for androidx.viewpager.widget.ViewPager: instantiates every page of its adapter and shows the current
// one (no swiping; pages change through setCurrentItem).
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int current;
    private final List<Object> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter.startUpdate(this);
            for (int i = 0; i < items.size(); i++) {
                this.adapter.destroyItem(this, i, items.get(i));
            }
            this.adapter.finishUpdate(this);
            items.clear();
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    private void populate() {
        int count = adapter.getCount();
        adapter.startUpdate(this);
        // Pages already made are kept and only the tail is added or dropped; the library instead
        // asks getItemPosition about each page.
        while (items.size() > count) {
            int last = items.size() - 1;
            adapter.destroyItem(this, last, items.remove(last));
        }
        // All pages are instantiated, unlike the library, which keeps only those within the
        // offscreen limit.
        for (int i = items.size(); i < count; i++) {
            items.add(adapter.instantiateItem(this, i));
        }
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        if (count > 0) {
            adapter.setPrimaryItem(this, current, items.get(current));
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Object shown = current < items.size() ? items.get(current) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Other pages are hidden as GONE instead of laid out side by side as in the library.
            child.setVisibility(shown != null && adapter.isViewFromObject(child, shown) ? VISIBLE : GONE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
