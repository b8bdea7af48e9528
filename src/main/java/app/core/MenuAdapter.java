/*
 * Feeds a popup list from a menu builder. getItems reads the menu's visible items and, for an
 * overflow list, drops those that require an action button. The adapter then hides the expanded
 * item by shifting positions past its index. findExpandedIndex must run whenever the items change,
 * and notifyDataSetChanged does this before the list rereads the count.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Lists a menu's visible items (only the overflow ones when overflowOnly) for a popup, leaving out
 * the item whose action view is expanded.
 */
public class MenuAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;
    /**
     * Index of the expanded item within getItems(), or -1 when nothing is expanded or the expanded
     * item is not in that list.
     */
    public int expandedIndex = -1;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.overflowOnly = overflowOnly;
        this.itemLayoutRes = itemLayoutRes;
        findExpandedIndex();
    }

    public ArrayList<MenuItemImpl> getItems() {
        if (!overflowOnly) {
            // Returns the menu's cached list itself, so it changes when the menu rebuilds it; the
            // overflow branch builds a fresh list on each call.
            return menu.getVisibleItems();
        }
        ArrayList<MenuItemImpl> overflow = new ArrayList<>();
        for (MenuItemImpl item : menu.getVisibleItems()) {
            if (!item.requiresActionButton()) {
                overflow.add(item);
            }
        }
        return overflow;
    }

    @Override
    public int getCount() {
        int count = getItems().size();
        return expandedIndex < 0 ? count : count - 1;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items = getItems();
        // Skips over the hidden slot: with items A, B, C and B expanded at index 1, position 1
        // maps to 2 and returns C.
        if (expandedIndex >= 0 && position >= expandedIndex) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }
        ((MenuPresenter2.MenuItemView) convertView).initialize(getItem(position), 0);
        return convertView;
    }

    public void findExpandedIndex() {
        MenuItemImpl expanded = menu.expandedItem;
        if (expanded != null) {
            ArrayList<MenuItemImpl> items = getItems();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == expanded) {
                    expandedIndex = i;
                    return;
                }
            }
        }
        expandedIndex = -1;
    }

    @Override
    public void notifyDataSetChanged() {
        findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
