/*
 * Menu presenter interface taking a MenuBuilder as callback, with a nested item-view contract.
 */
package app.core;

public interface MenuPresenter2 {

    interface MenuItemView {
        MenuItemImpl getItemData();

        void initialize(MenuItemImpl menuItemImpl, int i);

        boolean isCheckable();
    }

    void setCallback(MenuBuilder menuBuilder);
}
