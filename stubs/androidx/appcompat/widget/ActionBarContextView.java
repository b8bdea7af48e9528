// Stand-in for androidx.appcompat.widget.ActionBarContextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public ActionBarContextView(Context context) {
        super(context);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
