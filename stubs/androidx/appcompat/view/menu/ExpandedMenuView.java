// Stand-in for androidx.appcompat.view.menu.ExpandedMenuView.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Rows do nothing on click, unlike androidx's.
 */
public class ExpandedMenuView extends ListView {
    public ExpandedMenuView(Context context) {
        super(context);
    }

    public ExpandedMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
