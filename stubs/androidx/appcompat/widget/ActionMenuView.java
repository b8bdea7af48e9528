// Stand-in for androidx.appcompat.widget.ActionMenuView.
package androidx.appcompat.widget;

import app.core.MenuPresenter;
import app.core.MenuBuilder;
import app.core.ActionMenuPresenter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionMenuPresenter mPresenter;
    public MenuPresenter.Callback mActionMenuPresenterCallback;
    public MenuBuilder.Callback mMenuBuilderCallback;
    /** Whether the view keeps room for an overflow button. */
    public boolean mReserveOverflow;
    /** The menu shown: the one its presenter was set up for. */
    public MenuBuilder mMenu;
    public int mPopupTheme;

    public void setPopupTheme(int resId) {
        mPopupTheme = resId;
    }

    public void setPresenter(ActionMenuPresenter presenter) {
        mPresenter = presenter;
        mMenu = presenter.menu;
    }
}
