/*
 * Contract for a toolbar decorator, covering the context and view group, title and window
 * callback, icon and logo, display options, collapsing, menus and overflow, visibility animation,
 * progress, split bar, tabs and navigation mode. Callers reach the toolbar only through these
 * methods.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

/**
 * ToolbarWrapper - Toolbar装饰器接口
 */
public interface ToolbarWrapper {
    // 基础属性
    Context getContext();
    ViewGroup getViewGroup();
    CharSequence getTitle();

    // 标题设置
    void setWindowTitle(CharSequence title);
    void setWindowCallback(Window.Callback callback);

    // 图标设置
    void setIcon(Drawable drawable);
    void setIcon(int resId);
    void setLogo(int resId);
    void setDisplayOptions(int options);
    void setCollapsible(boolean collapsible);
    int getDisplayOptions();
    int getHeight();

    // 菜单操作
    boolean canShowOverflowMenu();
    boolean hasExpandedActionView();
    void collapseActionView();
    boolean showOverflowMenu();
    /**
     * Returns a ViewAnimatorHelper for moving to the given visibility over the given duration,
     * instead of changing visibility at once.
     */
    ViewAnimatorHelper animateToVisibility(int visibility, long duration);
    void setMenu(Menu menu, MenuPresenter.Callback callback);
    void setMenuPrepared();
    /**
     * Sets the presenter callback and the menu builder callback together in one call, while
     * setMenu also takes a presenter callback along with the menu.
     */
    void setMenuCallbacks(MenuPresenter.Callback callback, MenuBuilder.Callback cb);
    boolean isOverflowMenuAvailable();
    boolean isOverflowMenuShowing();
    Menu getMenu();

    // 菜单关闭
    void hideMenu();
    void dismissPopupMenus();

    // 动画和状态
    boolean isTitleTruncated();
    void restoreToolbarState();
    void setTitleHidden(boolean hidden);
    void setVisibility(int visibility);

    boolean hasIcon();

    // Progress, split bar, tabs and navigation mode, as the toolbar wrapper implements them
    void showProgressBar();
    void hideProgressBar();
    void setSplitActionBar(boolean split);
    void setEmbeddedTabView(TabContainerView tabView);
    boolean isOverflowMenuShowPending();
    boolean hideOverflowMenu();
    int getNavigationMode();
}
