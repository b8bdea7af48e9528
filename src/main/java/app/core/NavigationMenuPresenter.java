/*
 * Builds the flat list of rows that a navigation drawer's RecyclerView shows from a MenuBuilder,
 * and keeps a single checked item in step with clicks and saved state. initForMenu must run before
 * the adapter is built, because it supplies the inflater, menu and separator padding that
 * MenuAdapter.update reads. The adapter flattens the visible menu items into a header placeholder,
 * separators, subheaders and item rows, and binds each row from the presenter's styling fields.
 * Clicks go through itemClickListener, which blocks rebuilds while the menu performs the action,
 * then moves the checked item and refreshes through updateMenuView. onSaveInstanceState and
 * onRestoreInstanceState carry list scroll state, the checked id, action-view state and header
 * state through one Bundle.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;

import java.util.ArrayList;

public class NavigationMenuPresenter implements MenuPresenter {
    /**
     * Several methods skip their adapter work when this is null: setUpdateSuppressed,
     * onSaveInstanceState and updateMenuView.
     */
    public MenuAdapter adapter;
    /**
     * Acts as a template: each bound item row gets its own copy from
     * getConstantState().newDrawable(), so rows never share one drawable instance; null clears the
     * row background.
     */
    public Drawable itemBackground;

    public MenuPresenter.Callback callback;
    public LinearLayout headerLayout;
    /**
     * When false, updatePaddingTop sets the list's top padding to 0 even while the header is
     * empty.
     */
    public boolean hasPaddingTop = true;
    /**
     * iconSize is pushed to item views on bind only when this is true; otherwise each view keeps
     * its own icon size.
     */
    public boolean iconSizeSet;
    public int iconSize;
    public ColorStateList iconTintList;
    public LayoutInflater inflater;
    public int itemPaddingHorizontal;
    public int itemPaddingVertical;
    /**
     * 0 means no override; onBindViewHolder applies the appearance only when it is non-zero.
     */
    public int itemTextAppearance = 0;
    public ColorStateList textColor;

    public NavigationMenuView menuView;
    public int maxLines;
    public int presenterId;
    /**
     * Vertical padding of separator rows, read from a dimension in initForMenu; separators between
     * groups use it for top and bottom, separators before a submenu only for top.
     */
    public int separatorPadding;
    public int separatorPaddingEnd;
    public int separatorPaddingStart;
    public int iconPadding;
    public ColorStateList subheaderTextColor;
    public int subheaderPaddingEnd;
    public int subheaderPaddingStart;
    /**
     * 0 means no override; subheader rows apply it only when it is non-zero.
     */
    public int subheaderTextAppearance = 0;
    /**
     * Used by updatePaddingTop only while the header layout has no children.
     */
    public int headerPaddingTop;
    /**
     * Copied per row like itemBackground; when null, a row's foreground is left as it is.
     */
    public RippleDrawable itemForeground;
    public MenuBuilder menu;
    public int lastCheckedId = -1;

    /**
     * One click handler is shared by every item row. Rebuilds are suppressed while
     * performItemAction runs, so any update() reached during the action returns at once instead of
     * rebuilding items under the click.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
            NavigationMenuPresenter.this.setUpdateSuppressed(true);
            MenuItemImpl itemData = navigationMenuItemView.getItemData();
            NavigationMenuPresenter presenter = NavigationMenuPresenter.this;
            boolean performed = presenter.menu.performItemAction(itemData, presenter, 0);
            boolean checkedChanged = true;
            // The checked item moves only when the item exists, is checkable and the menu reports
            // the action as performed.
            if (itemData == null || !itemData.isCheckable() || !performed) {
                checkedChanged = false;
            } else {
                NavigationMenuPresenter.this.adapter.setCheckedItem(itemData);
            }
            // Must be re-enabled before updateMenuView, otherwise update() would return
            // immediately and the list would keep its old rows.
            NavigationMenuPresenter.this.setUpdateSuppressed(false);
            if (checkedChanged) {
                NavigationMenuPresenter.this.updateMenuView(false);
            }
        }
    };

    /**
     * Divider row with its own vertical padding; horizontal padding comes from the presenter at
     * bind time.
     */
    public static class SeparatorItem implements NavItem {
        public final int paddingBottom;
        public final int paddingTop;

        public SeparatorItem(int paddingTop, int paddingBottom) {
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
        }
    }

    /**
     * Row for either a plain item or a submenu header; getItemViewType tells them apart by
     * hasSubMenu. needsEmptyIcon is passed to setNeedsEmptyIcon on bind so an item without an icon
     * lines up with siblings that have one.
     */
    public static class MenuItemWrapper implements NavItem {
        public boolean needsEmptyIcon;
        public final MenuItemImpl menuItem;

        public MenuItemWrapper(MenuItemImpl menuItem) {
            this.menuItem = menuItem;
        }
    }

    /**
     * Marker type for adapter rows; getItemViewType maps each implementation to a view type and
     * throws for any other.
     */
    public interface NavItem {
    }

    /**
     * Owns the flattened row list and the single checked item; items always starts with one
     * PlaceholderItem standing for the header.
     */
    public class MenuAdapter extends RecyclerView.Adapter {
        /**
         * At most one item is checked at a time, because setCheckedItem unchecks the previous one
         * before checking the new one.
         */
        public MenuItemImpl checkedItem;
        /**
         * Guard against rebuilding: update() sets it while it rebuilds, and the click handler and
         * state restore set it while they change the check state.
         */
        public boolean updateSuppressed;
        public final ArrayList<NavItem> items = new ArrayList<>();

        /**
         * update() reads the presenter's menu, so initForMenu must have set menu before an adapter
         * is constructed.
         */
        public MenuAdapter() {
            update();
        }

        /**
         * Rebuilds items from scratch from the menu's visible items. Example: A and B in group 1
         * (only B with an icon), then C in group 2, give [placeholder, A, B, separator, C]; when B
         * is reached the group gains its first icon, so A is flagged needsEmptyIcon and B inherits
         * the flag.
         */
        public final void update() {
            // Returns at once while suppressed, which also stops a rebuild from starting inside
            // another rebuild.
            if (this.updateSuppressed) {
                return;
            }
            this.updateSuppressed = true;
            this.items.clear();
            // The placeholder at position 0 becomes the header row, view type 3.
            this.items.add(new PlaceholderItem());
            int currentGroupId = -1;
            int size = NavigationMenuPresenter.this.menu.getVisibleItems().size();
            boolean currentGroupHasIcon = false;
            int currentGroupStart = 0;
            for (int i = 0; i < size; i++) {
                MenuItemImpl menuItemImpl = (MenuItemImpl) NavigationMenuPresenter.this.menu.getVisibleItems().get(i);
                // Check state is read back from the menu; if several items are checked, each later
                // one unchecks the one before, so the last checked item wins.
                if (menuItemImpl.isChecked()) {
                    setCheckedItem(menuItemImpl);
                }
                if (menuItemImpl.isCheckable()) {
                    // Radio-style checking in the menu is turned off because the adapter keeps
                    // single selection itself through setCheckedItem.
                    menuItemImpl.setExclusiveCheckable(false);
                }
                if (menuItemImpl.hasSubMenu()) {
                    SubMenu subMenu = menuItemImpl.subMenu;
                    if (subMenu.hasVisibleItems()) {
                        // A submenu gets a separator above it unless it is the first visible item;
                        // this separator has top padding only.
                        if (i != 0) {
                            this.items.add(new SeparatorItem(NavigationMenuPresenter.this.separatorPadding, 0));
                        }
                        // The submenu's own item becomes a subheader row; its children follow as
                        // plain item rows.
                        this.items.add(new MenuItemWrapper(menuItemImpl));
                        // Index of the first child row, so the icon-flag loop below skips the
                        // subheader.
                        int subMenuStart = this.items.size();
                        int subMenuSize = subMenu.size();
                        boolean subMenuHasIcon = false;
                        for (int j = 0; j < subMenuSize; j++) {
                            MenuItemImpl subMenuItem = (MenuItemImpl) subMenu.getItem(j);
                            // Children that are not visible are left out entirely.
                            if (subMenuItem.isVisible()) {
                                if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                                    subMenuHasIcon = true;
                                }
                                if (subMenuItem.isCheckable()) {
                                    subMenuItem.setExclusiveCheckable(false);
                                }
                                if (menuItemImpl.isChecked()) {
                                    setCheckedItem(menuItemImpl);
                                }
                                this.items.add(new MenuItemWrapper(subMenuItem));
                            }
                        }
                        // Once any visible child has an icon, every child row, even one with its
                        // own icon, gets needsEmptyIcon; the subheader row is not touched.
                        if (subMenuHasIcon) {
                            int end = this.items.size();
                            for (int k = subMenuStart; k < end; k++) {
                                ((MenuItemWrapper) this.items.get(k)).needsEmptyIcon = true;
                            }
                        }
                    }
                } else {
                    // Plain items form groups of consecutive equal groupId; the same groupId seen
                    // again after another group counts as a new group with its own separator.
                    int groupId = menuItemImpl.groupId;
                    if (groupId != currentGroupId) {
                        // The group range starts at the next row index so that earlier rows can be
                        // flagged later.
                        currentGroupStart = this.items.size();
                        currentGroupHasIcon = menuItemImpl.getIcon() != null;
                        if (i != 0) {
                            // Moves the group start past the separator added below; otherwise the
                            // flagging loop would cast a SeparatorItem to MenuItemWrapper and
                            // throw.
                            currentGroupStart++;
                            ArrayList<NavItem> arrayList = this.items;
                            int padding = NavigationMenuPresenter.this.separatorPadding;
                            arrayList.add(new SeparatorItem(padding, padding));
                        }
                    } else if (!currentGroupHasIcon && menuItemImpl.getIcon() != null) {
                        // the group got its first icon: earlier items of the group need an empty icon slot
                        int end = this.items.size();
                        for (int k = currentGroupStart; k < end; k++) {
                            ((MenuItemWrapper) this.items.get(k)).needsEmptyIcon = true;
                        }
                        currentGroupHasIcon = true;
                    }
                    MenuItemWrapper menuItemWrapper = new MenuItemWrapper(menuItemImpl);
                    // A new row inherits whether its group already has an icon.
                    menuItemWrapper.needsEmptyIcon = currentGroupHasIcon;
                    this.items.add(menuItemWrapper);
                    currentGroupId = groupId;
                }
            }
            // Cleared only when the rebuild completes normally; if it throws, the flag stays set
            // and later update() calls return early.
            this.updateSuppressed = false;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        // 0 = menu item, 1 = subheader, 2 = separator, 3 = header
        @Override
        public int getItemViewType(int i) {
            // One wrapper class yields two view types: a wrapper whose item has a submenu is a
            // subheader (1), otherwise an item (0).
            NavItem navItem = this.items.get(i);
            if (navItem instanceof SeparatorItem) {
                return 2;
            }
            if (navItem instanceof PlaceholderItem) {
                return 3;
            }
            if (navItem instanceof MenuItemWrapper) {
                return ((MenuItemWrapper) navItem).menuItem.hasSubMenu() ? 1 : 0;
            }
            throw new RuntimeException("Unknown item type.");
        }

        public void setCheckedItem(MenuItemImpl menuItemImpl) {
            // Does nothing for the item that is already checked or for a non-checkable item, so
            // such an item never clears the current selection.
            if (this.checkedItem == menuItemImpl || !menuItemImpl.isCheckable()) {
                return;
            }
            MenuItemImpl previousItem = this.checkedItem;
            if (previousItem != null) {
                // Unchecks the previous item first so only one stays checked.
                previousItem.setChecked(false);
            }
            this.checkedItem = menuItemImpl;
            menuItemImpl.setChecked(true);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
            int itemViewType = getItemViewType(i);
            if (itemViewType != 0) {
                if (itemViewType != 1) {
                    if (itemViewType != 2) {
                        // Header rows (type 3) need no binding, because their view is headerLayout
                        // itself.
                        return;
                    }
                    SeparatorItem separatorItem = (SeparatorItem) this.items.get(i);
                    View view = baseViewHolder.itemView;
                    NavigationMenuPresenter presenter = NavigationMenuPresenter.this;
                    // Horizontal padding is the same for every separator; vertical padding comes
                    // from the item, so group separators and submenu separators differ.
                    view.setPadding(presenter.separatorPaddingStart, separatorItem.paddingTop, presenter.separatorPaddingEnd, separatorItem.paddingBottom);
                    return;
                }
                TextView textView = (TextView) baseViewHolder.itemView;
                // A subheader shows the title of the item that owns the submenu.
                textView.setText(((MenuItemWrapper) this.items.get(i)).menuItem.title);
                int textAppearance = NavigationMenuPresenter.this.subheaderTextAppearance;
                if (textAppearance != 0) {
                    // The appearance is applied before the colour, so a set subheaderTextColor
                    // takes precedence over the appearance's colour.
                    ReflectionHelper.setTextAppearance(textView, textAppearance);
                }
                // Only start and end padding are replaced; the top and bottom padding the view
                // already has are kept.
                textView.setPadding(NavigationMenuPresenter.this.subheaderPaddingStart, textView.getPaddingTop(), NavigationMenuPresenter.this.subheaderPaddingEnd, textView.getPaddingBottom());
                ColorStateList colorStateList = NavigationMenuPresenter.this.subheaderTextColor;
                if (colorStateList != null) {
                    textView.setTextColor(colorStateList);
                    return;
                }
                return;
            }
            NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) baseViewHolder.itemView;
            // Set on every bind, even when null, so every row shows the current tint.
            navigationMenuItemView.setIconTintList(NavigationMenuPresenter.this.iconTintList);
            int textAppearance = NavigationMenuPresenter.this.itemTextAppearance;
            if (textAppearance != 0) {
                // Appearance first, then textColor, so an explicit textColor takes precedence over
                // the appearance's colour.
                navigationMenuItemView.setTextAppearance(textAppearance);
            }
            ColorStateList colorStateList2 = NavigationMenuPresenter.this.textColor;
            if (colorStateList2 != null) {
                navigationMenuItemView.setTextColor(colorStateList2);
            }
            Drawable background = NavigationMenuPresenter.this.itemBackground;
            // A fresh drawable from the template's constant state for each row.
            ViewCompat.setBackground(navigationMenuItemView, background != null ? background.getConstantState().newDrawable() : null);
            RippleDrawable rippleDrawable = NavigationMenuPresenter.this.itemForeground;
            if (rippleDrawable != null) {
                navigationMenuItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
            }
            MenuItemWrapper menuItemWrapper = (MenuItemWrapper) this.items.get(i);
            navigationMenuItemView.setNeedsEmptyIcon(menuItemWrapper.needsEmptyIcon);
            NavigationMenuPresenter navigationMenuPresenter = NavigationMenuPresenter.this;
            int horizontalPadding = navigationMenuPresenter.itemPaddingHorizontal;
            int verticalPadding = navigationMenuPresenter.itemPaddingVertical;
            // Horizontal padding is used on both sides and vertical padding for top and bottom.
            navigationMenuItemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            navigationMenuItemView.setIconPadding(NavigationMenuPresenter.this.iconPadding);
            NavigationMenuPresenter navigationMenuPresenter2 = NavigationMenuPresenter.this;
            if (navigationMenuPresenter2.iconSizeSet) {
                navigationMenuItemView.setIconSize(navigationMenuPresenter2.iconSize);
            }
            navigationMenuItemView.setMaxLines(NavigationMenuPresenter.this.maxLines);
            // Binds the menu item to the view after all styling fields have been applied.
            navigationMenuItemView.initialize(menuItemWrapper.menuItem, 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != 0) {
                if (viewType != 1) {
                    if (viewType != 2) {
                        return viewType != 3 ? null : new NavigationMenuPresenter.HeaderViewHolder(NavigationMenuPresenter.this.headerLayout);
                    } else {
                        return new NavigationMenuPresenter.SeparatorViewHolder(NavigationMenuPresenter.this.inflater, parent);
                    }
                } else {
                    return new NavigationMenuPresenter.SubheaderViewHolder(NavigationMenuPresenter.this.inflater, parent);
                }
            } else {
                // Only item rows get the shared click listener; subheaders, separators and the
                // header do not respond to clicks.
                return new NavigationMenuPresenter.MenuItemViewHolder(NavigationMenuPresenter.this.inflater, parent, NavigationMenuPresenter.this.itemClickListener);
            }
        }

        @Override
        public long getItemId(int i) {
            // Ids are positions, so they stay tied to an item only until a rebuild moves the rows.
            return i;
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
            if (baseViewHolder instanceof MenuItemViewHolder) {
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) baseViewHolder.itemView;
                FrameLayout frameLayout = navigationMenuItemView.actionArea;
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                }
                navigationMenuItemView.textView.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    public static class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static class SeparatorViewHolder extends BaseViewHolder {
        public SeparatorViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // Inflated with attachToRoot false, because the RecyclerView attaches the view itself.
            super(layoutInflater.inflate(LayoutResources.design_navigation_item_separator, viewGroup, false));
        }
    }

    public static class SubheaderViewHolder extends BaseViewHolder {
        public SubheaderViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            super(layoutInflater.inflate(LayoutResources.design_navigation_item_subheader, viewGroup, false));
        }
    }

    public static class MenuItemViewHolder extends BaseViewHolder {
        public MenuItemViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, View.OnClickListener onClickListener) {
            super(layoutInflater.inflate(LayoutResources.design_navigation_item, viewGroup, false));
            // The listener is attached once when the holder is created and stays in place as the
            // view is reused.
            this.itemView.setOnClickListener(onClickListener);
        }
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Marks the header slot; update() always adds exactly one, at index 0.
     */
    public static class PlaceholderItem implements NavItem {
    }


    /**
     * Does nothing while there is no adapter.
     */
    public void setUpdateSuppressed(boolean z) {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.updateSuppressed = z;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        if (this.menuView != null) {
            SparseArray<Parcelable> sparseArray = new SparseArray<>();
            this.menuView.saveHierarchyState(sparseArray);
            bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        }
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            Bundle bundle2 = new Bundle();
            MenuItemImpl menuItemImpl = menuAdapter.checkedItem;
            if (menuItemImpl != null) {
                // The checked item is stored by itemId and nothing is stored when no item is
                // checked.
                bundle2.putInt("android:menu:checked", menuItemImpl.itemId);
            }
            SparseArray sparseArray2 = new SparseArray();
            int size = menuAdapter.items.size();
            for (int i = 0; i < size; i++) {
                NavItem navItem = menuAdapter.items.get(i);
                if (navItem instanceof MenuItemWrapper) {
                    MenuItemImpl menuItemImpl2 = ((MenuItemWrapper) navItem).menuItem;
                    // Action-view state is keyed by itemId; if two rows share an itemId, the later
                    // row's state replaces the earlier one's.
                    View actionView = menuItemImpl2 != null ? menuItemImpl2.getActionView() : null;
                    if (actionView != null) {
                        ParcelableSparseArray parcelableSparseArray = new ParcelableSparseArray();
                        actionView.saveHierarchyState(parcelableSparseArray);
                        sparseArray2.put(menuItemImpl2.itemId, parcelableSparseArray);
                    }
                }
            }
            // Written even when empty, so restore always finds the key once an adapter existed.
            bundle2.putSparseParcelableArray("android:menu:action_views", sparseArray2);
            bundle.putBundle("android:menu:adapter", bundle2);
        }
        if (this.headerLayout != null) {
            SparseArray<Parcelable> sparseArray3 = new SparseArray<>();
            this.headerLayout.saveHierarchyState(sparseArray3);
            bundle.putSparseParcelableArray("android:menu:header", sparseArray3);
        }
        return bundle;
    }

    public final void updatePaddingTop() {
        // Top padding is headerPaddingTop only when the header has no children and hasPaddingTop
        // is true. For example, an empty header with headerPaddingTop 24 gives 24, and any header
        // child gives 0.
        int i = (this.headerLayout.getChildCount() != 0 || !this.hasPaddingTop) ? 0 : this.headerPaddingTop;
        NavigationMenuView navigationMenuView = this.menuView;
        navigationMenuView.setPadding(0, i, 0, navigationMenuView.getPaddingBottom());
    }

    public void setIconPadding(int i) {
        // Stored and then applied through a full rebuild and rebind.
        this.iconPadding = i;
        updateMenuView(false);
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateMenuView(boolean z) {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.update();
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getId() {
        return this.presenterId;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        this.inflater = LayoutInflater.from(context);
        this.menu = menuBuilder;
        // Pixel offset of the separator dimension, used by every separator that update() builds.
        this.separatorPadding = context.getResources().getDimensionPixelOffset(DimenIds.design_navigation_separator_vertical_padding);
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            SparseArray<Parcelable> sparseParcelableArray = bundle.getSparseParcelableArray("android:menu:list");
            if (sparseParcelableArray != null) {
                this.menuView.restoreHierarchyState(sparseParcelableArray);
            }
            Bundle bundle2 = bundle.getBundle("android:menu:adapter");
            if (bundle2 != null) {
                MenuAdapter menuAdapter = this.adapter;
                int checkedId = bundle2.getInt("android:menu:checked", 0);
                // 0 is read as nothing saved, so an item whose itemId is 0 is not checked again.
                if (checkedId != 0) {
                    // Suppressed while the saved item is checked again, so any rebuild reached
                    // inside setCheckedItem is skipped; one update() follows afterwards.
                    menuAdapter.updateSuppressed = true;
                    int size = menuAdapter.items.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            break;
                        }
                        NavItem navItem = menuAdapter.items.get(i);
                        if (navItem instanceof MenuItemWrapper) {
                            MenuItemImpl menuItemImpl = ((MenuItemWrapper) navItem).menuItem;
                            // The first row whose itemId matches wins; if no row matches, the
                            // check state is left unchanged.
                            if (menuItemImpl != null && menuItemImpl.itemId == checkedId) {
                                menuAdapter.setCheckedItem(menuItemImpl);
                                break;
                            }
                        }
                        i++;
                    }
                    menuAdapter.updateSuppressed = false;
                    menuAdapter.update();
                }
                SparseArray actionViewStates = bundle2.getSparseParcelableArray("android:menu:action_views");
                if (actionViewStates != null) {
                    int size2 = menuAdapter.items.size();
                    for (int i = 0; i < size2; i++) {
                        NavItem navItem2 = menuAdapter.items.get(i);
                        if (navItem2 instanceof MenuItemWrapper) {
                            MenuItemImpl menuItemImpl = ((MenuItemWrapper) navItem2).menuItem;
                            if (menuItemImpl != null) {
                                View actionView = menuItemImpl.getActionView();
                                if (actionView != null) {
                                    // Saved states are matched to the current rows by itemId, and
                                    // rows without a saved entry are left as they are.
                                    ParcelableSparseArray parcelableSparseArray = (ParcelableSparseArray) actionViewStates.get(menuItemImpl.itemId);
                                    if (parcelableSparseArray != null) {
                                        actionView.restoreHierarchyState(parcelableSparseArray);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            SparseArray<Parcelable> headerStates = bundle.getSparseParcelableArray("android:menu:header");
            if (headerStates != null) {
                this.headerLayout.restoreHierarchyState(headerStates);
            }
        }
    }

    /**
     * Returns false: this presenter does not collapse item action views itself.
     */
    @Override
    public boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuWrapper subMenu) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    /**
     * Reports the list to accessibility as a collection whose size counts the header when it has
     * children, plus plain item rows only. For example, a header with one child and rows
     * [placeholder, A, B, separator, C] give 1 + 3 = 4.
     */
    public class CollectionInfoDelegate extends RecyclerViewAccessibilityDelegate {
        public CollectionInfoDelegate(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            NavigationMenuPresenter.MenuAdapter menuAdapter = NavigationMenuPresenter.this.adapter;
            int count;
            if (NavigationMenuPresenter.this.headerLayout.getChildCount() == 0) {
                count = 0;
            } else {
                count = 1;
            }

            for (int i = 0; i < menuAdapter.getItemCount(); ++i) {
                if (menuAdapter.getItemViewType(i) == 0) {
                    ++count;
                }
            }

            // Row count as computed, 0 columns, not hierarchical.
            info.setCollectionInfo(new AccessibilityInfo.CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(count, 0, false)));
        }
    }
}
