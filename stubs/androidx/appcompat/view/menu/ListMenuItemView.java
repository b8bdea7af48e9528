// Stand-in for androidx.appcompat.view.menu.ListMenuItemView: a row of a menu list that shows its
// item's title.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.MenuItemImpl;
import app.core.MenuPresenter2;

public class ListMenuItemView extends LinearLayout implements MenuPresenter2.MenuItemView {
    private MenuItemImpl itemData;
    private TextView titleView;

    public ListMenuItemView(Context context) {
        super(context);
    }

    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MenuItemImpl getItemData() {
        return itemData;
    }

    @Override
    public void initialize(MenuItemImpl itemData, int menuType) {
        this.itemData = itemData;
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView);
        }
        // Only the title is shown; androidx's row also shows the item's icon, shortcut and check
        // mark.
        titleView.setText(itemData.getTitle());
        setVisibility(itemData.isVisible() ? VISIBLE : GONE);
        setEnabled(itemData.isEnabled());
    }

    @Override
    public boolean isCheckable() {
        return false;
    }
}
