/*
 * A ListView for drop-down lists that can hide its selection highlight and can work out how tall
 * its items would be. measureHeight asks the adapter for each item's view and measures it at the
 * given width. It adds up item heights and dividers and stops at a maximum.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list shown inside a PopupListWindow. While the popup keeps focus elsewhere (hijackFocus) and
 * the selection is hidden, the list reports touch mode, so no selection highlight is drawn.
 */
public class ListPopupWindow extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;

    public ListPopupWindow(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return (this.hijackFocus && this.listSelectionHidden) || super.isInTouchMode();
    }

    /**
     * Height of the items measured one by one with widthMeasureSpec, dividers included, padding
     * excluded; 0 with no adapter or items. Stops at maxHeight; from disallowPartialChildPosition
     * on (-1: none) a child that would only partly fit is left out.
     */
    public int measureHeight(int widthMeasureSpec, int maxHeight, int disallowPartialChildPosition) {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        // Dividers count only when a divider is set and its height is positive.
        int dividerHeight = (getDivider() != null && getDividerHeight() > 0) ? getDividerHeight() : 0;
        int height = 0;
        int heightBeforePartial = 0;
        int viewType = 0;
        View child = null;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            // A view goes back to the adapter for reuse only while the view type stays the same;
            // when the type changes, the adapter gets null and makes a new view.
            if (type != viewType) {
                child = null;
                viewType = type;
            }
            child = adapter.getView(i, child, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
                child.setLayoutParams(params);
            }
            // A positive layout height is measured exactly; any other value, such as match_parent
            // or wrap_content, lets the child choose its own height.
            int heightSpec = params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(widthMeasureSpec, heightSpec);
            // The child was measured outside a real layout pass, so it is marked to be laid out
            // again.
            child.forceLayout();
            if (i > 0) {
                height += dividerHeight;
            }
            height += child.getMeasuredHeight();
            // Example: 50-pixel items, no divider, maxHeight 120 and disallowPartialChildPosition
            // 0. Heights run 50, 100, 150; at 150 the third item would be cut, so 100 is returned.
            // With no disallowed position, or when the sum hits maxHeight exactly, maxHeight is
            // returned.
            if (height >= maxHeight) {
                return (disallowPartialChildPosition >= 0 && i > disallowPartialChildPosition
                        && heightBeforePartial > 0 && height != maxHeight) ? heightBeforePartial : maxHeight;
            }
            // Updated only from the disallowed position on, so it always ends on a whole item.
            if (disallowPartialChildPosition >= 0 && i >= disallowPartialChildPosition) {
                heightBeforePartial = height;
            }
        }
        return height;
    }
}
