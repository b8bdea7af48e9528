/*
 * Presents a menu as a flat list and opens a submenu with visible items in its own alert dialog.
 * MenuAdapter maps list positions onto menu.items, skipping the first headerCount items and the
 * currently expanded item; a click resolves its item through the adapter and asks the menu to
 * perform it. A submenu gets a fresh presenter of this class wired to a MenuDialogHelper, which
 * acts as the dialog's click, key and dismiss listener. The list view's hierarchy state is saved
 * and restored under one Bundle key.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

public class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public Context context;
    public MenuBuilder menu;
    /**
     * Leading items of menu.items that the adapter never shows.
     */
    public int headerCount;
    public MenuAdapter adapter;
    public MenuPresenter.Callback callback;

    /**
     * 用来实例化每一行的layout的ID
     */
    public int itemLayout;

    /**
     * 菜单使用的主题资源ID
     */
    public int theme2;

    public LayoutInflater inflater;
    public ExpandedMenuView listView;

    public ListMenuPresenter(Context context, int itemLayout) {
        this.itemLayout = itemLayout;
        // Zero means initForMenu keeps the supplied context instead of wrapping it in a theme.
        theme2 = 0;

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        callback = cb;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        if (theme2 != 0) {
            // 如果指定了样式
            ContextThemeWrapper newWarpContext = new ContextThemeWrapper(context, theme2);
            this.context = newWarpContext;
            inflater = LayoutInflater.from(newWarpContext);
        } else if (this.context != null) {
            this.context = context;
            if (inflater == null) inflater = LayoutInflater.from(context);
        }

        this.menu = menu;

        // The adapter reads the menu, so it refreshes after the menu is replaced.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * 当menu关闭的时候回调
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * 当有子菜单被弹出的时候回调
     */
    @Override
    public boolean onSubMenuSelected(SubMenuWrapper subMenu) {
        // Returning false with no visible items leaves the submenu unopened.
        if (!subMenu.hasVisibleItems())
            return false;

        /** 构建SubMenuBuiler, 构建Dialog,设置Click Key等监听*/
        MenuDialogHelper helper = new MenuDialogHelper(subMenu);
        MenuBuilder helperMenu = helper.menu;
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(helperMenu.context);
        // The nested presenter lists the submenu's items and reports closing back through the
        // helper, which becomes its callback.
        ListMenuPresenter presenter = new ListMenuPresenter(builder.params.mContext, LayoutResources.abc_list_menu_item_layout);
        helper.presenter = presenter;
        presenter.callback = helper;
        MenuBuilder presenterMenu = helper.menu;
        presenterMenu.addMenuPresenter(presenter, presenterMenu.context);
        ListAdapter listAdapter = helper.presenter.getAdapter();
        AlertController.AlertParams params = builder.params;
        params.mAdapter = listAdapter;
        params.mOnClickListener = helper;
        View headerView = helperMenu.headerView;
        // A custom header view replaces the title and icon entirely.
        if (headerView != null) {
            params.mCustomTitleView = headerView;
        } else {
            params.mTitle = helperMenu.headerTitle;
            params.mIcon = helperMenu.headerIcon;
        }
        builder.params.mOnKeyListener = helper;
        (helper.dialog = builder.create()).setOnDismissListener(helper);
        // The dialog's window attributes are changed in place between create and show.
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        // TYPE_APPLICATION_ATTACHED_DIALOG
        attributes.type = 1003;
        // FLAG_ALT_FOCUSABLE_IM
        attributes.flags |= 0x20000;
        helper.dialog.show();

        // The callback hears of the submenu only after the dialog is showing.
        if (callback != null) callback.onOpenSubMenu(subMenu);

        return true;
    }

    /**
     * 返回展示菜单项的adapter, 不存在时创建
     */
    public ListAdapter getAdapter() {
        if (adapter == null) {
            // Created lazily; its constructor reads menu, so initForMenu must have set it first.
            adapter = new MenuAdapter();
        }
        return adapter;
    }

    /**
     * 当点击列表项的时候回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are resolved through the adapter, so headers and the expanded item are
        // skipped; adapter and menu must already exist.
        MenuItemImpl item = adapter.getItem(position);
        menu.performItemAction(item, this, 0);
    }

    @Override
    public int getId() {
        return 0;
    }

    /**
     * save state, 这里指的是Bundle
     */
    @Override
    public Parcelable onSaveInstanceState() {
        // With no list view there is nothing to save and null is returned.
        if (listView == null) return null;

        Bundle state = new Bundle();
        SparseArray<Parcelable> viewStates = new SparseArray<Parcelable>();
        if (listView != null) {
            listView.saveHierarchyState(viewStates);
        }

        state.putSparseParcelableArray("android:menu:list", viewStates);

        return state;
    }

    /**
     * 恢复Parcelable的状态
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle built by onSaveInstanceState, and listView must exist
        // whenever it holds view states.
        Bundle b = (Bundle) state;
        SparseArray<Parcelable> viewStates = b.getSparseParcelableArray("android:menu:list");
        if (viewStates != null) {
            listView.restoreHierarchyState(viewStates);
        }
    }

    /**
     * 展示菜单项列表的Adapter
     */
    public class MenuAdapter extends BaseAdapter {
        /**
         * current Menu Item 被选中的位置
         */
        public int checkedPosition = -1;

        public MenuAdapter() {
            updateCheckedPosition();
        }

        /**
         * 更新current choiced Menu Item 位置
         */
        public void updateCheckedPosition() {
            /** 获取expandedItem, Menu中有Itme{MenuItemImpl},用来执行操作*/
            MenuItemImpl expandedItem = menu.expandedItem;
            // Identity search over all items; e.g. items A, B, C, D with C expanded gives
            // checkedPosition 2, and no expanded item or no match gives -1.
            if (expandedItem != null) {
                menu.ensureItems();
                ArrayList<MenuItemImpl> items = menu.items;
                int count = items.size();

                for (int i = 0; i < count; i++) {
                    MenuItemImpl item = items.get(i);
                    /** 当前ExpandItem和Item相等，那么checkedPositon就为i,和items列表中的position相对*/
                    if (item == expandedItem) {
                        checkedPosition = i;
                        return;
                    }
                }
            }

            checkedPosition = -1;
        }

        /**
         * 返回Adapter中的数据Count个数
         */
        @Override
        public int getCount() {
            /** 确保菜单项列表已更新*/
            menu.ensureItems();
            // Example: 5 items, headerCount 1 and checkedPosition 3 give 5 - 1 - 1 = 3 rows.
            int count = menu.items.size() - headerCount;
            if (checkedPosition < 0)
                return count;
            else
                return count - 1;
        }

        /**
         * 返回position位置的菜单项, 跳过被选中的项
         */
        @Override
        public MenuItemImpl getItem(int position) {
            menu.ensureItems();
            ArrayList<MenuItemImpl> items = menu.items;
            int curPosition = position + headerCount;
            // checkedPosition indexes the full item list, so it is compared after adding
            // headerCount; e.g. headerCount 1, checkedPosition 3: position 0 maps to 1 and
            // position 2 maps past 3 to 4.
            if(checkedPosition >= 0 && curPosition >= checkedPosition) curPosition++;
            return items.get(curPosition);
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so an item's id changes when rows before it shift.
            return position;
        }

        /**
         * 返回每一个MenuItem的view, 委托给MenuItemView
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The inflated itemLayout must implement MenuPresenter2.MenuItemView for the cast
                // below.
                convertView = inflater.inflate(itemLayout, parent, false);
            }
            int menuItemLayoutResId = 0;
            ((MenuPresenter2.MenuItemView) convertView).initialize(getItem(position), menuItemLayoutResId);
            return convertView;
        }

        /**
         * 当数据发生变化的时候
         */
        @Override
        public void notifyDataSetChanged() {
            // The checked position is recomputed before observers are told, so getCount and
            // getItem agree with the new menu.
            updateCheckedPosition();
            super.notifyDataSetChanged();
        }
    }
}
