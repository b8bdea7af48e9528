/*
 * Holds a menu's items in one list, derives a cached list of the visible ones, and drives a set of
 * weakly held presenters. Every add, remove or visibility change goes through onItemsChanged. It
 * either updates the presenters at once or, between stopDispatchingItemsChanged and
 * startDispatchingItemsChanged, records the change and replays it once. Performing an item tries
 * its listener, the menu callback and its intent in turn, then either closes the menu or hands a
 * sub menu to the presenters. Expanding or collapsing an action view is offered to each presenter
 * until one accepts, and the result is kept in expandedItem.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A menu that keeps its items sorted by their ordering, tells its presenters when the items change
 * and runs an item's action when it is performed.
 */
public class MenuBuilder implements Menu {
    /** Category to ordering multipliers, indexed by the category bits of an item's order. */
    public static final int[] CATEGORY_TO_ORDER = {1, 4, 5, 3, 2, 0};

    public final Context context;
    public final Resources resources;
    /**
     * All items, visible or not, in the order addInternal places them; removals keep the remaining
     * items in their order.
     */
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    /**
     * Cache of the visible items, rebuilt by getVisibleItems only while visibleItemsStale is true.
     */
    public final ArrayList<MenuItemImpl> visibleItems = new ArrayList<>();
    /**
     * Set on structural changes and when a presenter is added; a change that is not structural
     * leaves the cache as it is.
     */
    public boolean visibleItemsStale = true;
    /**
     * Weak references keep the menu from holding presenters alive, and the loops that meet a
     * cleared reference drop it. The copy-on-write list iterates over a snapshot, which lets those
     * loops remove entries while they iterate.
     */
    public final CopyOnWriteArrayList<WeakReference<MenuPresenter>> presenters = new CopyOnWriteArrayList<>();
    public Callback callback;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;
    /**
     * The item whose action view a presenter has expanded, or null; it is set or cleared only when
     * a presenter reports success.
     */
    public MenuItemImpl expandedItem;
    public int defaultShowAsAction;
    public boolean qwertyMode;
    public boolean shortcutsVisible;
    public boolean groupDividerEnabled;
    public boolean forceShowIcon;
    /**
     * While true, onItemsChanged only records changes in the two flags below and does not update
     * the presenters.
     */
    public boolean preventDispatchingItemsChanged;
    public boolean itemsChangedWhileDispatchPrevented;
    public boolean structureChangedWhileDispatchPrevented;
    /**
     * Guards close against re-entry while the presenters are being told to close.
     */
    public boolean isClosing;

    public MenuBuilder(Context context) {
        this.context = context;
        this.resources = context.getResources();
        this.shortcutsVisible = resources.getConfiguration().keyboard != 1;
    }

    /** The item and presenter callbacks: a selected item and a change of the menu's mode. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    /** The same callback, under the name the action mode and the navigation view give it. */
    public interface MenuCallback extends Callback {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void addMenuPresenter(MenuPresenter presenter, Context menuContext) {
        // Nothing checks for duplicates, so a presenter added twice receives every update twice.
        presenters.add(new WeakReference<>(presenter));
        presenter.initForMenu(menuContext, this);
        // Ensures the next read of the visible items rebuilds the list.
        visibleItemsStale = true;
    }

    public void removeMenuPresenter(MenuPresenter presenter) {
        // Also drops references whose presenter has been collected.
        for (WeakReference<MenuPresenter> ref : presenters) {
            MenuPresenter item = ref.get();
            if (item == null || item == presenter) {
                presenters.remove(ref);
            }
        }
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public static int getOrdering(int categoryOrder) {
        // The top 16 bits select the category and are shifted arithmetically, so a negative order
        // gives a negative index and is rejected. For example, 0x00010005 gives index 1,
        // multiplier 4 and ordering 0x00040005, while 0x00060000 is out of range and throws.
        int index = (categoryOrder & 0xffff0000) >> 16;
        if (index < 0 || index >= CATEGORY_TO_ORDER.length) {
            throw new IllegalArgumentException("order does not contain a valid category.");
        }
        return (CATEGORY_TO_ORDER[index] << 16) | (categoryOrder & 0xffff);
    }

    public MenuItem addInternal(int group, int id, int categoryOrder, CharSequence title) {
        int ordering = getOrdering(categoryOrder);
        MenuItemImpl item = new MenuItemImpl(this, group, id, categoryOrder, ordering, title, defaultShowAsAction);
        int insertAt = items.size();
        // Scans back from the end and stops at the first item whose order field is not greater
        // than the new ordering. The new item therefore lands after every item with an equal or
        // smaller value, and an empty list inserts at 0.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).order <= ordering) {
                break;
            }
            insertAt = i;
        }
        items.add(insertAt, item);
        onItemsChanged(true);
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        // Plain adds use group, id and order 0, so they all share category 0 and keep the order in
        // which they were added.
        return addInternal(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addInternal(0, 0, 0, resources.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addInternal(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addInternal(groupId, itemId, order, resources.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, resources.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuItemImpl item = (MenuItemImpl) addInternal(groupId, itemId, order, title);
        // The sub menu is created after its item is inserted and is linked through item.subMenu,
        // which findItem and performItemAction follow.
        SubMenuWrapper subMenu = new SubMenuWrapper(context, this, item);
        item.subMenu = subMenu;
        subMenu.setHeaderTitle(item.title);
        return subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, resources.getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
        // A null result from the package manager counts as no matches, and the method then returns
        // 0.
        int count = infos != null ? infos.size() : 0;
        // Without FLAG_APPEND_TO_GROUP the group's existing items are removed first, so repeated
        // calls replace the group rather than add to it.
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < count; i++) {
            ResolveInfo info = infos.get(i);
            // A match with a negative specificIndex came from the general intent. The others copy
            // the specific intent they matched, and only those are written to outSpecificItems.
            Intent itemIntent = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            itemIntent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                    info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(pm))
                    .setIcon(info.loadIcon(pm))
                    .setIntent(itemIntent);
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        return count;
    }

    @Override
    public void removeItem(int id) {
        // Searches only top-level items, unlike findItem; an unknown id changes nothing and
        // notifies no one.
        int index = findItemIndex(id);
        if (index >= 0) {
            items.remove(index);
            onItemsChanged(true);
        }
    }

    @Override
    public void removeGroup(int groupId) {
        boolean removed = false;
        // Iterates backwards so that removing an entry does not shift the ones still to be
        // visited. Presenters are notified once, and only if something was removed.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).groupId == groupId) {
                items.remove(i);
                removed = true;
            }
        }
        if (removed) {
            onItemsChanged(true);
        }
    }

    @Override
    public void clear() {
        // Collapses any expanded action view through the presenters before its item is dropped
        // from the list.
        if (expandedItem != null) {
            collapseItemActionView(expandedItem);
        }
        items.clear();
        onItemsChanged(true);
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                // No onItemsChanged call is made here, unlike in setGroupVisible.
                item.setExclusiveCheckable(exclusive);
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        boolean changed = false;
        for (MenuItemImpl item : items) {
            // A true return is treated as a change, so presenters are updated once, and only when
            // some item in the group returned true.
            if (item.groupId == group && item.setVisibleInternal(visible)) {
                changed = true;
            }
        }
        if (changed) {
            onItemsChanged(true);
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemImpl item : items) {
            if (item.groupId == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        // Checks every item rather than the cached visible list, so the answer holds even while
        // the cache is stale.
        for (MenuItemImpl item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        // Searches depth-first: an item's sub menu is searched before later top-level items, so
        // when ids repeat, the first match in that order wins.
        for (MenuItemImpl item : items) {
            if (item.itemId == id) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem found = item.getSubMenu().findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public int findItemIndex(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        // Indexes the full list, visible or not; an index out of range throws from ArrayList.
        return items.get(index);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return findItemWithShortcutForKey(keyCode, event) != null;
    }

    public MenuItemImpl findItemWithShortcutForKey(int keyCode, KeyEvent event) {
        // Matches on the character the event produces, so a key that produces no character finds
        // nothing.
        char wanted = (char) event.getUnicodeChar();
        if (wanted == 0) {
            return null;
        }
        for (MenuItemImpl item : items) {
            // In qwerty mode the alphabetic shortcut is compared, otherwise the numeric one,
            // ignoring case. The first enabled match in list order wins, and a disabled match is
            // skipped without ending the search.
            char shortcut = qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            if (shortcut != 0 && Character.toLowerCase(shortcut) == Character.toLowerCase(wanted)
                    && item.isEnabled()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        MenuItemImpl item = findItemWithShortcutForKey(keyCode, event);
        boolean handled = item != null && performItemAction(item, flags);
        // The close happens whether or not an item was found or handled.
        if ((flags & FLAG_ALWAYS_PERFORM_CLOSE) != 0) {
            close(true);
        }
        return handled;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        // A null from findItem makes performItemAction return false.
        return performItemAction(findItem(id), flags);
    }

    public boolean performItemAction(MenuItem item, int flags) {
        return performItemAction(item, null, flags);
    }

    /**
     * Runs the item's click listener, else the menu callback, else its intent; an item with a
     * sub menu opens it through the presenters. Closes the menu unless the item opened a sub menu
     * or FLAG_PERFORM_NO_CLOSE is set.
     */
    public boolean performItemAction(MenuItem item, MenuPresenter preferredPresenter, int flags) {
        MenuItemImpl itemImpl = (MenuItemImpl) item;
        // A missing or disabled item does nothing and leaves the menu open.
        if (itemImpl == null || !itemImpl.isEnabled()) {
            return false;
        }
        boolean invoked = invokeItem(itemImpl);
        // For a collapsible action view, expansion is attempted even when the item was already
        // handled, and the menu closes only if either step succeeded.
        if (itemImpl.hasCollapsibleActionView()) {
            invoked |= itemImpl.expandActionView();
            if (invoked) {
                close(true);
            }
        } else if (itemImpl.hasSubMenu()) {
            if ((flags & 4) == 0) {
                // Tells the presenters that this menu is closing, but not all menus, before the
                // sub menu is offered to them.
                close(false);
            }
            SubMenuWrapper subMenu = itemImpl.subMenu;
            invoked |= dispatchSubMenuSelected(subMenu, preferredPresenter);
            // If nothing handled the item or opened the sub menu, every menu is closed.
            if (!invoked) {
                close(true);
            }
        } else if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked;
    }

    public boolean invokeItem(MenuItemImpl item) {
        // A listener returning true stops the chain before the menu callback is tried, and the
        // callback in turn comes before the intent.
        if (item.menuItemClickListener != null && item.menuItemClickListener.onMenuItemClick(item)) {
            return true;
        }
        if (dispatchMenuItemSelected(this, item)) {
            return true;
        }
        if (item.intent != null) {
            try {
                context.startActivity(item.intent);
                return true;
            } catch (android.content.ActivityNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    public boolean dispatchSubMenuSelected(SubMenuWrapper subMenu, MenuPresenter preferredPresenter) {
        // With no presenters the sub menu cannot open, even when a preferred presenter is given.
        if (presenters.isEmpty()) {
            return false;
        }
        boolean result = false;
        if (preferredPresenter != null) {
            result = preferredPresenter.onSubMenuSelected(subMenu);
        }
        // The loop always runs to the end so that it prunes collected presenters, but it stops
        // asking once one has opened the sub menu.
        for (WeakReference<MenuPresenter> ref : presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                presenters.remove(ref);
            } else if (!result) {
                result = presenter.onSubMenuSelected(subMenu);
            }
        }
        return result;
    }

    public boolean dispatchMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // A null callback means the item is not handled here.
        return callback != null && callback.onMenuItemSelected(menu, item);
    }

    @Override
    public void close() {
        close(true);
    }

    public final void close(boolean allMenusAreClosing) {
        // A presenter that calls close again from onCloseMenu returns here instead of recursing.
        if (isClosing) {
            return;
        }
        isClosing = true;
        for (WeakReference<MenuPresenter> ref : presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                presenters.remove(ref);
            } else {
                presenter.onCloseMenu(this, allMenusAreClosing);
            }
        }
        isClosing = false;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        qwertyMode = isQwerty;
        // Not structural: presenters refresh their views, but the visible cache is kept.
        onItemsChanged(false);
    }

    public boolean isQwertyMode() {
        return qwertyMode;
    }

    public boolean getAdvancedQwertyMode() {
        return qwertyMode;
    }

    public void setShortcutsVisible(boolean shortcutsVisible) {
        if (this.shortcutsVisible != shortcutsVisible) {
            this.shortcutsVisible = shortcutsVisible;
            onItemsChanged(false);
        }
    }

    public boolean isShortcutsVisible() {
        return shortcutsVisible;
    }

    @Override
    public void setGroupDividerEnabled(boolean enabled) {
        groupDividerEnabled = enabled;
    }

    public boolean isGroupDividerEnabled() {
        return groupDividerEnabled;
    }

    public MenuBuilder getParentMenu() {
        return this;
    }

    public String getActionViewStatesKey() {
        return "android:menu:actionviewstates";
    }

    /** Tells the presenters that the items changed; held back between stop and start dispatching. */
    public void onItemsChanged(boolean structureChanged) {
        // Repeated changes made while dispatch is held back collapse into one pending update, and
        // the structural flag stays set once any of them was structural.
        if (preventDispatchingItemsChanged) {
            itemsChangedWhileDispatchPrevented = true;
            if (structureChanged) {
                structureChangedWhileDispatchPrevented = true;
            }
            return;
        }
        if (structureChanged) {
            visibleItemsStale = true;
        }
        dispatchPresenterUpdate(structureChanged);
    }

    /** The displayed state changed: the presenters are told as for a change of the items. */
    public void setDisplayed(boolean structureChanged) {
        onItemsChanged(structureChanged);
    }

    public void stopDispatchingItemsChanged() {
        // Resets the pending flags only on the first stop, so calling it while already stopped
        // keeps the changes recorded so far.
        if (!preventDispatchingItemsChanged) {
            preventDispatchingItemsChanged = true;
            itemsChangedWhileDispatchPrevented = false;
            structureChangedWhileDispatchPrevented = false;
        }
    }

    public void startDispatchingItemsChanged() {
        preventDispatchingItemsChanged = false;
        // Replays at most one update, which is structural if any held-back change was.
        if (itemsChangedWhileDispatchPrevented) {
            itemsChangedWhileDispatchPrevented = false;
            onItemsChanged(structureChangedWhileDispatchPrevented);
        }
    }

    public void onItemActionRequestChanged() {
        onItemsChanged(true);
    }

    public void dispatchPresenterUpdate(boolean cleared) {
        if (presenters.isEmpty()) {
            return;
        }
        // Presenters that change the menu during updateMenuView are held back by this stop, and
        // their changes are replayed once after the loop instead of being dispatched in the middle
        // of it.
        stopDispatchingItemsChanged();
        for (WeakReference<MenuPresenter> ref : presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                presenters.remove(ref);
            } else {
                presenter.updateMenuView(cleared);
            }
        }
        startDispatchingItemsChanged();
    }

    public ArrayList<MenuItemImpl> getVisibleItems() {
        // Returns the same list instance every time, so a caller holding it sees it refilled after
        // the next structural change.
        if (!visibleItemsStale) {
            return visibleItems;
        }
        visibleItems.clear();
        for (MenuItemImpl item : items) {
            if (item.isVisible()) {
                visibleItems.add(item);
            }
        }
        visibleItemsStale = false;
        return visibleItems;
    }

    /** Lets the presenters flag their action items before the items are read. */
    public void refreshItems() {
        for (WeakReference<MenuPresenter> ref : presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                presenters.remove(ref);
            } else {
                presenter.flagActionItems();
            }
        }
    }

    public void ensureItems() {
        getVisibleItems();
        refreshItems();
    }

    public boolean expandItemActionView(MenuItemImpl item) {
        boolean expanded = false;
        // With no presenters nothing can expand the view, and expandedItem is left unchanged.
        if (presenters.isEmpty()) {
            return false;
        }
        // Dispatch is held back so that item changes caused by a presenter arrive as one update
        // after the loop.
        stopDispatchingItemsChanged();
        for (WeakReference<MenuPresenter> ref : presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                presenters.remove(ref);
            } else if ((expanded = presenter.expandItemActionView(this, item))) {
                break;
            }
        }
        startDispatchingItemsChanged();
        if (expanded) {
            expandedItem = item;
        }
        return expanded;
    }

    public boolean collapseItemActionView(MenuItemImpl item) {
        // Only the item recorded as expanded can be collapsed; any other item returns false
        // without asking the presenters.
        if (presenters.isEmpty() || expandedItem != item) {
            return false;
        }
        boolean collapsed = false;
        stopDispatchingItemsChanged();
        for (WeakReference<MenuPresenter> ref : presenters) {
            MenuPresenter presenter = ref.get();
            if (presenter == null) {
                presenters.remove(ref);
            } else if ((collapsed = presenter.collapseItemActionView(this, item))) {
                break;
            }
        }
        startDispatchingItemsChanged();
        if (collapsed) {
            expandedItem = null;
        }
        return collapsed;
    }

    public void clearHeader() {
        headerIcon = null;
        headerTitle = null;
        headerView = null;
        onItemsChanged(false);
    }

    /** Sets the header from a title or icon resource, a title, an icon, or a whole view. */
    public void setHeaderInternal(int titleRes, CharSequence title, int iconRes, Drawable icon, View view) {
        // A view replaces both title and icon. Otherwise a positive resource id wins over the
        // direct value, and a zero id with a null value keeps the old title or icon. For example,
        // titleRes 0, title null, iconRes 0 and icon d keep the title, set icon d and drop any
        // header view.
        if (view != null) {
            headerView = view;
            headerTitle = null;
            headerIcon = null;
        } else {
            if (titleRes > 0) {
                headerTitle = resources.getText(titleRes);
            } else if (title != null) {
                headerTitle = title;
            }
            if (iconRes > 0) {
                headerIcon = context.getDrawable(iconRes);
            } else if (icon != null) {
                headerIcon = icon;
            }
            headerView = null;
        }
        onItemsChanged(false);
    }
}
