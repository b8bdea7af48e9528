/*
 * Adapts a Toolbar to ToolbarWrapper, keeping the title, subtitle, icon, logo, navigation icon,
 * custom view and navigation description in fields. It pushes them to the toolbar according to the
 * ActionBar DISPLAY_* bits in mDisplayOptions. The constructor seeds the fields from the toolbar
 * and, when style is true, from the ActionBar theme attributes, then settles the display options.
 * setDisplayOptions compares the old and new bits and runs updateNavigationIcon,
 * updateNavigationContentDescription, updateLogo, the title update or the custom-view update only
 * for bits that changed. Menu and overflow calls go to the toolbar's menu view and its
 * ActionMenuPresenter.
 */
package app.core;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class ToolbarWidgetWrapper implements ToolbarWrapper {
    private static final String LOG_TAG = "ToolbarWidgetWrapper";

    public ActionMenuPresenter mActionMenuPresenter;

    public CharSequence mNavigationContentDescription;

    /**
     * String resource id of the default navigation content description; 0 means none. It starts at
     * 0, so the constructor adopts any non-zero up-description resource.
     */
    public int mDefaultNavigationContentDescription = 0;

    public Toolbar mToolbar;

    /**
     * True once a title came from the toolbar or the theme; while it is true, setWindowTitle
     * leaves the title alone.
     */
    public boolean mTitleSet;

    /**
     * Bit mask of ActionBar DISPLAY_* flags. The update methods read it, so it must be assigned
     * before they run.
     */
    public int mDisplayOptions;

    public int mNavigationMode = 0;

    /**
     * Explicitly chosen navigation icon; when it is null, updateNavigationIcon falls back to
     * mDefaultNavigationIcon.
     */
    public Drawable mNavigationIcon;

    /**
     * The fallback navigation icon: the theme's homeAsUpIndicator, or the toolbar's own icon when
     * style is false and one exists.
     */
    public Drawable mDefaultNavigationIcon;

    public Drawable mLogo;

    public Drawable mIcon;

    public boolean mMenuPrepared;

    public View mCustomView;

    public View mTabScrollView;

    public Window.Callback mWindowCallback;

    public ToolbarWidgetWrapper(Toolbar toolbar, boolean style) {
        int defaultNavigationContentDescription = StringResources.abc_action_bar_up_description;
        this.mToolbar = toolbar;
        this.mTitle = toolbar.getTitle();
        this.mSubtitle = toolbar.getSubtitle();
        this.mTitleSet = this.mTitle != null;
        this.mNavigationIcon = toolbar.getNavigationIcon();
        final Context context = toolbar.getContext();
        // ActionBar attributes resolved through the actionBarStyle theme attribute. They are
        // recycled at the end of the constructor, so every read must come before that.
        TypedArrayWrapper a = TypedArrayWrapper.obtainStyled(context, null, Styleable.ActionBar,
                Attr.actionBarStyle, 0);
        this.mDefaultNavigationIcon = a.getDrawable(Styleable.ActionBar_homeAsUpIndicator);
        // mDisplayOptions is still 0 in this branch until setDisplayOptions runs. Until then the
        // SHOW_TITLE checks are false, and updateLogo and updateNavigationIcon push null. The
        // stored values reach the toolbar once setDisplayOptions turns the matching bits on.
        if (style) {
            final CharSequence title = a.getText(Styleable.ActionBar_title);
            if (!TextUtils.isEmpty(title)) {
                mTitleSet = true;
                mTitle = title;
                if ((mDisplayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                    mToolbar.setTitle(title);
                }
            }

            final CharSequence subtitle = a.getText(Styleable.ActionBar_subtitle);
            if (!TextUtils.isEmpty(subtitle)) {
                mSubtitle = subtitle;
                if ((mDisplayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                    mToolbar.setSubtitle(subtitle);
                }
            }

            final Drawable logo = a.getDrawable(Styleable.ActionBar_logo);
            if (logo != null) {
                mLogo = logo;
                updateLogo();
            }

            final Drawable icon = a.getDrawable(Styleable.ActionBar_icon);
            if (icon != null) {
                mIcon = icon;
                updateLogo();
            }

            if (mNavigationIcon == null) {
                Drawable defaultNavigationIcon = mDefaultNavigationIcon;
                if (defaultNavigationIcon != null) {
                    mNavigationIcon = defaultNavigationIcon;
                    updateNavigationIcon();
                }
            }

            // With an old mask of 0, toggle equals the new mask, so every bit in the theme value
            // triggers its update. For example, SHOW_HOME | SHOW_TITLE runs updateLogo and sets
            // the stored title and subtitle.
            setDisplayOptions(a.getInt(Styleable.ActionBar_displayOptions, 0));

            final int customNavId = a.getResourceId(Styleable.ActionBar_customNavigationLayout, 0);
            if (customNavId != 0) {
                // Inflated with the toolbar as parent only to get layout params; the view is not
                // attached here.
                View customView = LayoutInflater.from(mToolbar.getContext()).inflate(customNavId, mToolbar, false);
                View oldCustomView = mCustomView;
                if (oldCustomView != null && (mDisplayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
                    mToolbar.removeView(oldCustomView);
                }
                mCustomView = customView;
                if (customView != null && (mDisplayOptions & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
                    mToolbar.addView(customView);
                }
                // If SHOW_CUSTOM was off, this turns it on and setDisplayOptions adds the new
                // view. If it was already on, the view was added above, and the unchanged bit
                // prevents a second add.
                setDisplayOptions(mDisplayOptions | ActionBar.DISPLAY_SHOW_CUSTOM);
            }

            final int height = a.getLayoutDimension(Styleable.ActionBar_height, 0);
            // Only positive sizes apply. 0 is the default for a missing value, and negative values
            // such as MATCH_PARENT and WRAP_CONTENT are skipped.
            if (height > 0) {
                final ViewGroup.LayoutParams lp = mToolbar.getLayoutParams();
                lp.height = height;
                mToolbar.setLayoutParams(lp);
            }

            final int contentInsetStart = a.getDimensionPixelOffset(
                    Styleable.ActionBar_contentInsetStart, -1);
            final int contentInsetEnd = a.getDimensionPixelOffset(
                    Styleable.ActionBar_contentInsetEnd, -1);
            // -1 marks a missing inset. If either inset is given, the missing one becomes 0, so a
            // start of 16 with no end gives setRelative(16, 0).
            if (contentInsetStart >= 0 || contentInsetEnd >= 0) {
                Toolbar insetToolbar = mToolbar;
                int start = Math.max(contentInsetStart, 0);
                int end = Math.max(contentInsetEnd, 0);
                insetToolbar.ensureContentInsets();
                insetToolbar.mContentInsets.setRelative(start, end);
            }

            final int titleTextStyle = a.getResourceId(Styleable.ActionBar_titleTextStyle, 0);
            if (titleTextStyle != 0) {
                Toolbar styledToolbar = mToolbar;
                Context toolbarContext = styledToolbar.getContext();
                // The style is stored on the toolbar; only a title view that already exists is
                // restyled now.
                styledToolbar.mTitleTextAppearance = titleTextStyle;
                TextView titleTextView = styledToolbar.mTitleTextView;
                if (titleTextView != null) {
                    titleTextView.setTextAppearance(toolbarContext, titleTextStyle);
                }
            }

            final int subtitleTextStyle = a.getResourceId(Styleable.ActionBar_subtitleTextStyle, 0);
            if (subtitleTextStyle != 0) {
                Toolbar styledToolbar = mToolbar;
                Context toolbarContext = styledToolbar.getContext();
                // Handled the same way as the title style, but for the subtitle.
                styledToolbar.mSubtitleTextAppearance = subtitleTextStyle;
                TextView subtitleTextView = styledToolbar.mSubtitleTextView;
                if (subtitleTextView != null) {
                    subtitleTextView.setTextAppearance(toolbarContext, subtitleTextStyle);
                }
            }

            final int popupTheme = a.getResourceId(Styleable.ActionBar_popupTheme, 0);
            if (popupTheme != 0) {
                mToolbar.setPopupTheme(popupTheme);
            }
        } else {
            int displayOpts;
            // Without theme styling, the mask comes from the toolbar: an existing navigation icon
            // turns on HOME_AS_UP and becomes the default icon.
            if (mToolbar.getNavigationIcon() != null) {
                displayOpts = ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP
                        | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO;
                mDefaultNavigationIcon = mToolbar.getNavigationIcon();
            } else {
                displayOpts = ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME
                        | ActionBar.DISPLAY_USE_LOGO;
            }
            // Assigned directly rather than through setDisplayOptions, so no update runs and the
            // toolbar keeps what it already shows.
            mDisplayOptions = displayOpts;
        }
        a.typedArray.recycle();

        // Set default contentDescription from res.
        if (defaultNavigationContentDescription != mDefaultNavigationContentDescription) {
            // This runs whenever the resource id is non-zero. The default text is pushed only if
            // the toolbar has no description and HOME_AS_UP is on.
            mDefaultNavigationContentDescription = defaultNavigationContentDescription;
            if (TextUtils.isEmpty(mToolbar.getNavigationContentDescription())) {
                int resId = mDefaultNavigationContentDescription;
                mNavigationContentDescription = resId != 0 ? getContext().getString(resId) : null;
                updateNavigationContentDescription();
            }
        }

        // Reads the description back, so the field mirrors what the toolbar holds after the step
        // above. It may be empty when HOME_AS_UP is off.
        mNavigationContentDescription = mToolbar.getNavigationContentDescription();
        mToolbar.setNavigationOnClickListener(new ToolbarMenuClickListener(this));
    }

    public CharSequence mTitle;

    @Override
    public ViewGroup getViewGroup() {
        return mToolbar;
    }

    @Override
    public Context getContext() {
        return mToolbar.getContext();
    }

    @Override
    public boolean isOverflowMenuShowing() {
        return mToolbar.isOverflowMenuShowing();
    }

    @Override
    public boolean canShowOverflowMenu() {
        // True only when the toolbar is VISIBLE and its menu view exists and reserves space for an
        // overflow button.
        Toolbar toolbar = mToolbar;
        if (toolbar.getVisibility() == View.VISIBLE) {
            ActionMenuView menuView = toolbar.mMenuView;
            if (menuView != null && menuView.mReserveOverflow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showProgressBar() {
        Log.i(LOG_TAG, "Progress display unsupported");
    }

    @Override
    public void hideProgressBar() {
        Log.i(LOG_TAG, "Progress display unsupported");
    }

    public CharSequence mSubtitle;

    @Override
    public void setSplitActionBar(boolean split) {
    }

    @Override
    public boolean hasExpandedActionView() {
        // True only while the expanded-action-view presenter exists and has an item expanded.
        Toolbar.ExpandedActionViewMenuPresenter expandedPresenter = mToolbar.mExpandedMenuPresenter;
        return expandedPresenter != null && expandedPresenter.mCurrentExpandedItem != null;
    }

    @Override
    public void collapseActionView() {
        Toolbar.ExpandedActionViewMenuPresenter expandedPresenter = mToolbar.mExpandedMenuPresenter;
        MenuItemImpl item;
        if (expandedPresenter == null) {
            item = null;
        } else {
            item = expandedPresenter.mCurrentExpandedItem;
        }
        if (item != null) {
            item.collapseActionView();
        }
    }

    @Override
    public CharSequence getTitle() {
        return mToolbar.getTitle();
    }

    @Override
    public void setWindowCallback(Window.Callback cb) {
        this.mWindowCallback = cb;
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        // Once mTitleSet is true this does nothing. Otherwise the title is kept, and it is shown
        // only while SHOW_TITLE is on.
        if (!this.mTitleSet) {
            this.mTitle = title;
            if ((mDisplayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                mToolbar.setTitle(title);
            }
        }
    }

    @Override
    public int getDisplayOptions() {
        return this.mDisplayOptions;
    }

    @Override
    public void setIcon(int resId) {
        // A resource id of 0 clears the icon, and updateLogo then decides whether the icon or the
        // logo is shown.
        mIcon = resId != 0 ? ResourceCompat.getDrawable(getContext(), resId) : null;
        updateLogo();
    }

    @Override
    public void setVisibility(int visibility) {
        this.mToolbar.setVisibility(visibility);
    }

    @Override
    public ViewAnimatorHelper animateToVisibility(int visibility, long delay) {
        final ViewAnimatorHelper va = ViewCompat.animate(mToolbar);
        // Targets full opacity for VISIBLE and transparency for any other value. The delay
        // argument is passed as the duration.
        va.alpha2(visibility == View.VISIBLE ? 1.0f : 0.0f);
        va.duration(delay);
        EmptyViewListener listener = new EmptyViewListener() {
            // Set by the first callback. The third callback applies the requested visibility only
            // if the first never ran, while the second forces the toolbar VISIBLE.
            public boolean started = false;

            @Override
            public void onViewAttached(View v) {
                started = true;
            }

            @Override
            public void onViewDetached(View v) {
                mToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViewClicked(View v) {
                if (!started) {
                    mToolbar.setVisibility(visibility);
                }
            }
        };
        View view = va.viewRef.get();
        // If the reference no longer yields a view, no listener is attached, but the helper is
        // still returned.
        if (view != null) {
            va.applyListener(view, listener);
        }
        return va;
    }

    @Override
    public void setMenuPrepared() {
        this.mMenuPrepared = true;
    }

    @Override
    public void setMenuCallbacks(MenuPresenter.Callback presenterCallback, MenuBuilder.Callback menuBuilderCallback) {
        Toolbar toolbar = mToolbar;
        // Stored on the toolbar and, when a menu view already exists, copied to that view as well.
        toolbar.mActionMenuPresenterCallback = presenterCallback;
        toolbar.mMenuBuilderCallback = menuBuilderCallback;
        ActionMenuView menuView = toolbar.mMenuView;
        if (menuView != null) {
            menuView.mActionMenuPresenterCallback = presenterCallback;
            menuView.mMenuBuilderCallback = menuBuilderCallback;
        }
    }

    @Override
    public void setEmbeddedTabView(TabContainerView tabView) {
        // Detaches the current tab scroll view only when the toolbar is its direct parent, then
        // forgets it; the given tabView is not attached.
        View tabScrollView = this.mTabScrollView;
        if (tabScrollView != null) {
            ViewParent parent = tabScrollView.getParent();
            ViewGroup toolbar = mToolbar;
            if (parent == toolbar) {
                toolbar.removeView(this.mTabScrollView);
            }
        }
        this.mTabScrollView = null;
    }

    @Override
    public void setDisplayOptions(int options) {
        // XOR of the old and new masks marks the changed bits, and the field is assigned first
        // because the update methods read it. For example, going from SHOW_HOME | SHOW_TITLE to
        // SHOW_HOME | HOME_AS_UP gives a toggle of SHOW_TITLE | HOME_AS_UP. The navigation
        // description and icon update, title and subtitle are cleared, and the logo is left alone.
        final int toggle = mDisplayOptions ^ options;
        mDisplayOptions = options;
        if (toggle != 0) {
            if ((toggle & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                // The description is pushed only when HOME_AS_UP turns on; turning it off changes
                // only the icon.
                if ((options & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                    updateNavigationContentDescription();
                }
                updateNavigationIcon();
            }

            if ((toggle & (ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME)) != 0) {
                updateLogo();
            }

            if ((toggle & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                if ((options & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                    mToolbar.setTitle(mTitle);
                    mToolbar.setSubtitle(mSubtitle);
                } else {
                    mToolbar.setTitle(null);
                    mToolbar.setSubtitle(null);
                }
            }

            // Adding or removing needs a custom view; without one, flipping SHOW_CUSTOM only
            // changes the mask.
            if ((toggle & ActionBar.DISPLAY_SHOW_CUSTOM) != 0 && mCustomView != null) {
                if ((options & ActionBar.DISPLAY_SHOW_CUSTOM) != 0) {
                    mToolbar.addView(mCustomView);
                } else {
                    mToolbar.removeView(mCustomView);
                }
            }

        }
    }

    public final void updateNavigationContentDescription() {
        // Does nothing unless HOME_AS_UP is on. Empty custom text falls back to the default
        // resource id.
        if ((mDisplayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            if (TextUtils.isEmpty(mNavigationContentDescription)) {
                mToolbar.setNavigationContentDescription(mDefaultNavigationContentDescription);
            } else {
                mToolbar.setNavigationContentDescription(mNavigationContentDescription);
            }
        }
    }

    @Override
    public void setLogo(int resId) {
        mLogo = resId != 0 ? ResourceCompat.getDrawable(getContext(), resId) : null;
        updateLogo();
    }

    public final void updateNavigationIcon() {
        // With HOME_AS_UP on, the explicit icon wins over the default; with it off, the navigation
        // icon is removed.
        if ((mDisplayOptions & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            mToolbar.setNavigationIcon(mNavigationIcon != null ? mNavigationIcon : mDefaultNavigationIcon);
        } else {
            mToolbar.setNavigationIcon(null);
        }
    }

    @Override
    public boolean showOverflowMenu() {
        ActionMenuView menuView = mToolbar.mMenuView;
        // True only when a menu view and presenter exist and the presenter reports that it opened
        // the overflow menu.
        boolean result = false;
        if (menuView != null) {
            ActionMenuPresenter presenter = menuView.mPresenter;
            if (presenter != null && presenter.showOverflowMenu()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean isOverflowMenuShowPending() {
        ActionMenuView menuView = mToolbar.mMenuView;
        boolean result = false;
        if (menuView != null) {
            ActionMenuPresenter presenter = menuView.mPresenter;
            // Counts an open request that is still posted, as well as a menu that is already
            // showing.
            if (presenter != null
                    && (presenter.postedOpenRunnable != null || presenter.isOverflowMenuShowing())) {
                result = true;
            }
        }
        return result;
    }

    public final void updateLogo() {
        Drawable logo = null;
        // Without SHOW_HOME, no logo is shown. With USE_LOGO, the logo is preferred and the icon
        // is the fallback; without USE_LOGO, the icon is used. For example, SHOW_HOME alone with
        // only a logo set shows nothing.
        if ((mDisplayOptions & ActionBar.DISPLAY_SHOW_HOME) != 0) {
            logo = (mDisplayOptions & ActionBar.DISPLAY_USE_LOGO) != 0
                    ? (mLogo != null ? mLogo : mIcon) : mIcon;
        }
        mToolbar.setLogo(logo);
    }

    @Override
    public void setIcon(Drawable d) {
        mIcon = d;
        updateLogo();
    }

    @Override
    public int getNavigationMode() {
        return mNavigationMode;
    }

    @Override
    public boolean hideOverflowMenu() {
        return mToolbar.hideOverflowMenu();
    }

    @Override
    public void setCollapsible(boolean collapsible) {
        mToolbar.setCollapsible(collapsible);
    }

    @Override
    public int getHeight() {
        return mToolbar.getHeight();
    }

    @Override
    public boolean isOverflowMenuAvailable() {
        // Uses the same check as isOverflowMenuShowPending, so a posted but unopened menu counts
        // as available.
        return isOverflowMenuShowPending();
    }

    @Override
    public void hideMenu() {
        // The boolean result of hideOverflowMenu is dropped.
        hideOverflowMenu();
    }

    @Override
    public boolean isTitleTruncated() {
        return mToolbar.isTitleTruncated();
    }

    /** Pushes the kept navigation icon, logo, title and subtitle to the toolbar again. */
    @Override
    public void restoreToolbarState() {
        updateNavigationIcon();
        updateLogo();
        // Title and subtitle are only set here, never cleared; with SHOW_TITLE off, the toolbar
        // keeps what it has.
        if ((mDisplayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            mToolbar.setTitle(mTitle);
            mToolbar.setSubtitle(mSubtitle);
        }
    }

    @Override
    public void setTitleHidden(boolean hidden) {
        // Goes through setDisplayOptions, so the title and subtitle are cleared or restored only
        // when the bit actually changes.
        setDisplayOptions(hidden ? mDisplayOptions & ~ActionBar.DISPLAY_SHOW_TITLE
                : mDisplayOptions | ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Override
    public boolean hasIcon() {
        return mIcon != null;
    }

    @Override
    public void dismissPopupMenus() {
        ActionMenuView menuView = mToolbar.mMenuView;
        if (menuView != null) {
            ActionMenuPresenter presenter = menuView.mPresenter;
            if (presenter != null) {
                presenter.dismissPopupMenus();
            }
        }
    }

    @Override
    public Menu getMenu() {
        return mToolbar.getMenu();
    }

    @Override
    public void setMenu(Menu menu, MenuPresenter.Callback cb) {
        // The presenter is created once with the action_menu_presenter id and then reused; its
        // callback is replaced on every call.
        if (mActionMenuPresenter == null) {
            mActionMenuPresenter = new ActionMenuPresenter(mToolbar.getContext());
            mActionMenuPresenter.id = LayoutIds.action_menu_presenter;
        }
        ActionMenuPresenter presenter = mActionMenuPresenter;
        presenter.callback = cb;
        Toolbar toolbar = mToolbar;
        MenuBuilder builder = (MenuBuilder) menu;
        // Nothing else changes when there is no new menu and the toolbar has no menu view yet.
        if (builder != null || toolbar.mMenuView != null) {
            toolbar.ensureMenuView();
            MenuBuilder oldMenu = toolbar.mMenuView.mMenu;
            // Passing the same menu again leaves the presenters attached as they are.
            if (oldMenu != builder) {
                if (oldMenu != null) {
                    // Detaches both presenters from the old menu, so that menu no longer drives
                    // this toolbar.
                    oldMenu.removeMenuPresenter(toolbar.mOuterActionMenuPresenter);
                    oldMenu.removeMenuPresenter(toolbar.mExpandedMenuPresenter);
                }
                if (toolbar.mExpandedMenuPresenter == null) {
                    toolbar.mExpandedMenuPresenter = toolbar.new ExpandedActionViewMenuPresenter();
                }
                presenter.expandedActionViewsExclusive = true;
                if (builder != null) {
                    builder.addMenuPresenter(presenter, toolbar.mPopupContext);
                    builder.addMenuPresenter(toolbar.mExpandedMenuPresenter, toolbar.mPopupContext);
                } else {
                    // With no menu, the presenter is set up empty and any expanded action view is
                    // collapsed. The expanded presenter then drops its menu, and both presenters
                    // refresh their views.
                    presenter.initForMenu(toolbar.mPopupContext, null);
                    Toolbar.ExpandedActionViewMenuPresenter expandedPresenter = toolbar.mExpandedMenuPresenter;
                    MenuBuilder expandedMenu = expandedPresenter.mMenu;
                    if (expandedMenu != null) {
                        MenuItemImpl expandedItem = expandedPresenter.mCurrentExpandedItem;
                        if (expandedItem != null) {
                            expandedMenu.collapseItemActionView(expandedItem);
                        }
                    }
                    expandedPresenter.mMenu = null;
                    presenter.updateMenuView(true);
                    toolbar.mExpandedMenuPresenter.updateMenuView(true);
                }
                toolbar.mMenuView.setPopupTheme(toolbar.mPopupTheme);
                toolbar.mMenuView.setPresenter(presenter);
                // Recorded so that the next menu swap can detach this presenter from the old menu.
                toolbar.mOuterActionMenuPresenter = presenter;
            }
        }
    }

}
