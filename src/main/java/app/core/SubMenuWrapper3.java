/*
 * Joins AppMenu and Android's SubMenu into one type without adding members.
 */
package app.core;

import android.view.SubMenu;

public interface SubMenuWrapper3 extends AppMenu, SubMenu {
}
