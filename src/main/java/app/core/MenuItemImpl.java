package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewDebug;
import android.widget.LinearLayout;


public final class MenuItemImpl implements SupportMenuItem {
    public View actionView;
    public MenuActionProvider actionProviderWrapper;
    public Drawable icon;
    public Intent intent;
    public SubMenuWrapper subMenu;
    public MenuItem.OnMenuItemClickListener menuItemClickListener;
    public MenuItem.OnActionExpandListener actionExpandListener;
    public CharSequence title;
    public CharSequence titleCondensed;
    public MenuBuilder menu;
    public char numericShortcut;
    public int numericModifiers;
    public char alphabeticShortcut;
    public int alphabeticModifiers;
    public CharSequence contentDescription;
    public CharSequence tooltipText;
    // Bits: 1 checkable, 2 checked, 4 exclusive checkable, 8 hidden, 16 enabled, 32 requires action button.
    public int flags;
    public final int itemId;
    public final int groupId;
    public final int categoryOrder;
    public final int order;
    public int iconResId;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    public boolean applyIconTint;
    public int showAsAction;
    public boolean actionViewExpanded;
    public ContextMenu.ContextMenuInfo menuInfo;

    public MenuItemImpl(MenuBuilder menu, int group, int id, int categoryOrder, int ordering, CharSequence title, int showAsAction) {
        this.numericModifiers = KeyEvent.META_CTRL_ON;
        this.alphabeticModifiers = KeyEvent.META_CTRL_ON;
        this.iconResId = 0;
        this.iconTintList = null;
        this.iconTintMode = null;
        this.hasIconTint = false;
        this.hasIconTintMode = false;
        this.applyIconTint = false;
        this.flags = 16;
        this.showAsAction = 0;
        this.actionViewExpanded = false;
        this.menu = menu;
        itemId = id;
        groupId = group;
        this.categoryOrder = categoryOrder;
        order = ordering;
        this.title = title;
        this.showAsAction = showAsAction;
    }

    public final android.graphics.drawable.Drawable applyIconTint(Drawable icon) {
        if (icon != null && applyIconTint && (hasIconTint || hasIconTintMode)) {
            icon = ReflectionHelper.wrap(icon).mutate();
            if (hasIconTint) {
                icon.setTintList(iconTintList);
            }
            if (hasIconTintMode) {
                icon.setTintMode(iconTintMode);
            }
            applyIconTint = false;
        }

        return icon;
    }

    public final char getShortcut() {
        return menu.isQwertyMode() ? alphabeticShortcut : numericShortcut;
    }

    public final boolean shouldShowIcon() {
        return menu.isShortcutsVisible() && getShortcut() != '\u0000';
    }

    public final SupportMenuItem setActionViewInternal(View view) {
        int id;
        actionView = view;
        actionProviderWrapper = null;
        if (view != null && view.getId() == View.NO_ID && (id = itemId) > 0) {
            view.setId(id);
        }
        menu.onItemActionRequestChanged();
        return this;
    }

    public final void setCheckedInternal(boolean checked) {
        int oldFlags = flags;
        int newFlags = (oldFlags & -3) | (checked ? 2 : 0);
        flags = newFlags;
        if (oldFlags != newFlags) {
            menu.onItemsChanged(false);
        }
    }

    public final boolean hasCollapsibleActionView() {
        if ((showAsAction & 8) != 0) {
            if (actionView == null) {
                if (actionProviderWrapper != null) {
                    MenuActionProvider wrapper = actionProviderWrapper;
                    View view = wrapper.onCreateActionView(this);
                    actionView = view;
                }
            }

            return actionView != null;
        }

        return false;
    }

    public final void setExclusiveCheckable(boolean exclusive) {
        flags = flags & -5 | (exclusive ? 4 : 0);
    }

    public final void setRequiresActionButton(boolean shouldShow) {
        if (shouldShow) {
            flags |= 32;
        } else {
            flags &= ~32;
        }
    }

    public final boolean setVisibleInternal(boolean visible) {
        int oldFlags = flags;
        int newFlags = (oldFlags & -9) | (visible ? 0 : 8);
        flags = newFlags;
        return oldFlags != newFlags;
    }

    public final boolean collapseActionView() {
        if ((showAsAction & 8) == 0) {
            return false;
        } else if (actionView == null) {
            return true;
        } else {
            if (actionExpandListener != null && !actionExpandListener.onMenuItemActionCollapse(this)) {
                return false;
            } else {
                return menu.collapseItemActionView(this);
            }
        }
    }

    public final boolean expandActionView() {
        if (!hasCollapsibleActionView()) {
            return false;
        } else {
            if (actionExpandListener == null || actionExpandListener.onMenuItemActionExpand(this)) {
                return menu.expandItemActionView(this);
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean hasSubMenu() {
        return subMenu != null;
    }

    @Override
    public SupportMenuItem setActionProviderWrapper(MenuActionProvider provider) {
        if (actionProviderWrapper != null) {
            actionProviderWrapper.visibilityListener = null;
        }

        actionView = null;
        actionProviderWrapper = provider;
        menu.onItemsChanged(true);
        if (actionProviderWrapper != null) {
            actionProviderWrapper.setVisibilityListener(new MenuActionProvider.VisibilityListener() {});
        }

        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        throw new UnsupportedOperationException("This is not supported, use MenuItemCompat.getActionProvider()");
    }

    @Override
    public View getActionView() {
        if (actionView != null) {
            return actionView;
        } else {
            if (actionProviderWrapper != null) {
                MenuActionProvider wrapper = actionProviderWrapper;
                View view = wrapper.onCreateActionView(this);
                actionView = view;
                return view;
            }

            return null;
        }
    }

    @Override
    public int getAlphabeticModifiers() {
        return alphabeticModifiers;
    }

    @Override
    public char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public CharSequence getContentDescription() {
        return contentDescription;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public Drawable getIcon() {
        if (icon != null) {
            return applyIconTint(icon);
        } else if (iconResId != 0) {
            Drawable drawable = ResourceCompat.getDrawable(menu.context, iconResId);
            iconResId = 0;
            icon = drawable;
            return applyIconTint(drawable);
        } else {
            return null;
        }
    }

    @Override
    public ColorStateList getIconTintList() {
        return iconTintList;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return iconTintMode;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @ViewDebug.CapturedViewProperty
    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return menuInfo;
    }

    @Override
    public int getNumericModifiers() {
        return numericModifiers;
    }

    @Override
    public char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public SubMenu getSubMenu() {
        return subMenu;
    }

    @ViewDebug.CapturedViewProperty
    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public CharSequence getTooltipText() {
        return tooltipText;
    }

    @Override
    public MenuActionProvider getActionProviderWrapper() {
        return actionProviderWrapper;
    }

    @Override
    public boolean isActionViewExpanded() {
        return actionViewExpanded;
    }

    @Override
    public boolean isCheckable() {
        return (flags & 1) == 1;
    }

    public final boolean isChecked() {
        return (flags & 2) == 2;
    }

    public final boolean isEnabled() {
        return (flags & 16) != 0;
    }

    public boolean isExclusiveCheckable() {
        return (flags & 4) != 0;
    }

    public boolean requiresActionButton() {
        return (flags & 32) == 32;
    }

    @Override
    public boolean isVisible() {
        boolean overridden = actionProviderWrapper != null && actionProviderWrapper.overridesItemVisibility();
        return overridden ? (flags & 8) == 0 && actionProviderWrapper.isVisible() : (flags & 8) == 0;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException("This is not supported, use MenuItemCompat.setActionProvider()");
    }

    @Override
    public MenuItem setActionView(View view) {
        return setActionViewInternal(view);
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
        if (alphabeticShortcut == alphaChar && alphabeticModifiers == alphaModifiers) {
            return this;
        } else {
            alphabeticShortcut = Character.toLowerCase(alphaChar);
            alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
            menu.onItemsChanged(false);
            return this;
        }
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        if (alphabeticShortcut == alphaChar) {
            return this;
        } else {
            alphabeticShortcut = Character.toLowerCase(alphaChar);
            menu.onItemsChanged(false);
            return this;
        }
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        int oldFlags = flags;
        flags = (flags & -2) | (checkable ? 1 : 0);
        if (oldFlags != flags) {
            menu.onItemsChanged(false);
        }

        return this;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        if ((flags & 4) != 0) {
            // Exclusive item: check this one and uncheck the other exclusive items of its group.
            MenuBuilder menu = this.menu;
            int groupId = getGroupId();
            int size = menu.items.size();
            menu.stopDispatchingItemsChanged();
            for (int i = 0; i < size; i++) {
                MenuItemImpl item = menu.items.get(i);
                if (item.groupId == groupId && item.isExclusiveCheckable() && item.isCheckable()) {
                    item.setCheckedInternal(item == this);
                }
            }
            menu.startDispatchingItemsChanged();
        } else {
            setCheckedInternal(checked);
        }

        return this;
    }

    @Override
    public MenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        menu.onItemsChanged(false);
        return this;
    }

    public final MenuItem setEnabled(boolean enabled) {
        if (enabled) {
            flags |= 16;
        } else {
            flags &= -17;
        }

        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        iconResId = 0;
        this.icon = icon;
        applyIconTint = true;
        menu.onItemsChanged(false);
        return this;
    }

    public final MenuItem setIconTintList(ColorStateList iconTintList) {
        this.iconTintList = iconTintList;
        hasIconTint = true;
        applyIconTint = true;
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode iconTintMode) {
        this.iconTintMode = iconTintMode;
        hasIconTintMode = true;
        applyIconTint = true;
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar, int numericModifiers) {
        if (numericShortcut == numericChar && this.numericModifiers == numericModifiers) {
            return this;
        } else {
            numericShortcut = numericChar;
            this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
            menu.onItemsChanged(false);
            return this;
        }
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        if (numericShortcut == numericChar) {
            return this;
        } else {
            numericShortcut = numericChar;
            menu.onItemsChanged(false);
            return this;
        }
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        actionExpandListener = listener;
        return this;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        menuItemClickListener = onMenuItemClickListener;
        return this;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        numericShortcut = numericChar;
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        numericShortcut = numericChar;
        this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public void setShowAsAction(int actionEnum) {
        switch (actionEnum & 3) {
            case SHOW_AS_ACTION_ALWAYS:
            case SHOW_AS_ACTION_IF_ROOM:
            case SHOW_AS_ACTION_NEVER:
                showAsAction = actionEnum;
                menu.onItemActionRequestChanged();
                return;
            default:
                throw new IllegalArgumentException("SHOW_AS_ACTION_ALWAYS, SHOW_AS_ACTION_IF_ROOM, and SHOW_AS_ACTION_NEVER are mutually exclusive.");
        }
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        Context context = menu.context;
        View actionView = LayoutInflater.from(context).inflate(resId, new LinearLayout(context), false);
        return setActionViewInternal(actionView);
    }

    @Override
    public MenuItem setIcon(int resId) {
        icon = null;
        iconResId = resId;
        applyIconTint = true;
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        menu.onItemsChanged(false);
        SubMenuWrapper subMenu = this.subMenu;
        if (subMenu != null) {
            subMenu.setHeaderTitle(title);
        }

        return this;
    }

    @Override
    public MenuItem setTitle(int resId) {
        return setTitle(menu.context.getString(resId));
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        titleCondensed = title;
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        if (setVisibleInternal(visible)) {
            menu.visibleItemsStale = true;
            menu.onItemsChanged(true);
        }

        return this;
    }

    @Override
    public SupportMenuItem setContentDescriptionCompat(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        menu.onItemsChanged(false);
        return this;
    }

    @Override
    public SupportMenuItem setTooltipTextCompat(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        menu.onItemsChanged(false);
        return this;
    }

    public final String toString() {
        return title != null ? title.toString() : null;
    }

    public static void appendIfFlag(StringBuilder add, int condition, int flag, String string) {
        if ((condition & flag) == flag) {
            add.append(string);
        }
    }
}
