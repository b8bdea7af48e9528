// Stand-in for androidx.appcompat.view.menu.ActionMenuItemView.
package androidx.appcompat.view.menu;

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
}
