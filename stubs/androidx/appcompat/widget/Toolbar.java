// Stand-in for androidx.appcompat.widget.Toolbar, on the platform Toolbar. It also holds the AppCompat menu
// parts that a decor-toolbar wrapper sets directly: the action menu view, its presenters and callbacks, the
// popup context and the content insets.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.CollapsibleActionView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import app.core.ActionMenuPresenter;
import app.core.MenuBuilder;
import app.core.MenuItemImpl;
import app.core.MenuPresenter;
import app.core.SubMenuWrapper;

/**
 * Extends the platform Toolbar, whereas androidx's Toolbar is its own ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The AppCompat action menu view, created by {@link #ensureMenuView()}. */
    public ActionMenuView mMenuView;
    public ActionMenuPresenter mOuterActionMenuPresenter;
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;
    public MenuPresenter.Callback mActionMenuPresenterCallback;
    public MenuBuilder.Callback mMenuBuilderCallback;
    /** The context menus and popups are inflated with: the toolbar's, themed with the popup theme if any. */
    public Context mPopupContext;
    public int mPopupTheme;
    public ContentInsets mContentInsets;
    public int mTitleTextAppearance;
    public int mSubtitleTextAppearance;
    /** The title views styled by the appearances above; the platform keeps its own, so these stay null. */
    public TextView mTitleTextView;
    public TextView mSubtitleTextView;

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Applied again on each non-empty title through the platform call; androidx applies it
        // once, when it creates its title view.
        if (mTitleTextAppearance != 0 && title != null && title.length() > 0) {
            setTitleTextAppearance(getContext(), mTitleTextAppearance);
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        super.setSubtitle(subtitle);
        if (mSubtitleTextAppearance != 0 && subtitle != null && subtitle.length() > 0) {
            setSubtitleTextAppearance(getContext(), mSubtitleTextAppearance);
        }
    }

    public void ensureContentInsets() {
        if (mContentInsets == null) {
            mContentInsets = new ContentInsets();
        }
    }

    /** Creates the action menu view at the end of the toolbar, with the popup theme and menu callbacks. */
    public void ensureMenuView() {
        mPopupTheme = getPopupTheme();
        // Recomputed on every call; androidx sets the popup context whenever the popup theme
        // changes.
        mPopupContext = mPopupTheme == 0 ? getContext() : new android.view.ContextThemeWrapper(getContext(), mPopupTheme);
        if (mMenuView == null) {
            mMenuView = new ActionMenuView(getContext());
            mMenuView.setPopupTheme(mPopupTheme);
            mMenuView.mActionMenuPresenterCallback = mActionMenuPresenterCallback;
            mMenuView.mMenuBuilderCallback = mMenuBuilderCallback;
            LayoutParams lp = generateDefaultLayoutParams();
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            mMenuView.setLayoutParams(lp);
            addView(mMenuView);
        }
    }

    /** The content insets relative to the layout direction; set on the platform toolbar. */
    public class ContentInsets {
        public void setRelative(int start, int end) {
            setContentInsetsRelative(start, end);
        }
    }

    /** Shows an expanded item's action view in the toolbar, in place of the title and menu. */
    public class ExpandedActionViewMenuPresenter implements MenuPresenter {
        public MenuBuilder mMenu;
        public MenuItemImpl mCurrentExpandedItem;

        @Override
        public void initForMenu(Context context, MenuBuilder menu) {
            if (mMenu != null && mCurrentExpandedItem != null) {
                mMenu.collapseItemActionView(mCurrentExpandedItem);
            }
            mMenu = menu;
        }

        @Override
        public void updateMenuView(boolean cleared) {
            // The expanded item collapses once it is no longer in the menu.
            if (mCurrentExpandedItem != null) {
                boolean found = false;
                if (mMenu != null) {
                    for (int i = 0; i < mMenu.size(); i++) {
                        if (mMenu.getItem(i) == mCurrentExpandedItem) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    collapseItemActionView(mMenu, mCurrentExpandedItem);
                }
            }
        }

        @Override
        public void setCallback(MenuPresenter.Callback callback) {
        }

        @Override
        public boolean onSubMenuSelected(SubMenuWrapper subMenu) {
            return false;
        }

        @Override
        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        }

        @Override
        public boolean flagActionItems() {
            return false;
        }

        @Override
        public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
            View actionView = item.getActionView();
            if (actionView != null) {
                ViewParent parent = actionView.getParent();
                if (parent != Toolbar.this) {
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(actionView);
                    }
                    // Only added; androidx's Toolbar also hides its other children, adds a
                    // collapse button and marks the item expanded.
                    addView(actionView);
                }
                if (actionView instanceof CollapsibleActionView) {
                    ((CollapsibleActionView) actionView).onActionViewExpanded();
                }
            }
            mCurrentExpandedItem = item;
            return true;
        }

        @Override
        public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
            View actionView = item.getActionView();
            if (actionView != null) {
                if (actionView instanceof CollapsibleActionView) {
                    ((CollapsibleActionView) actionView).onActionViewCollapsed();
                }
                // Only removed; androidx also restores the children it hid and clears the item's
                // expanded state.
                removeView(actionView);
            }
            mCurrentExpandedItem = null;
            return true;
        }

        @Override
        public int getId() {
            return 0;
        }

        @Override
        public Parcelable onSaveInstanceState() {
            return null;
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
        }
    }
}
