// Stand-in for androidx.appcompat.view.menu.ActionMenuItemView.
package androidx.appcompat.view.menu;

import app.core.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ActionMenuItemView extends TextView {
    public ActionMenuItemView(Context context) {
        super(context);
    }

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored; androidx's view calls the invoker on click, this one never does.
     */
    public ActionMenuView mItemInvoker;
    public ActionMenuPresenter.PopupCallback mPopupCallback;

    public void setItemInvoker(ActionMenuView invoker) {
        mItemInvoker = invoker;
    }

    public void setPopupCallback(ActionMenuPresenter.PopupCallback popupCallback) {
        mPopupCallback = popupCallback;
    }
}
