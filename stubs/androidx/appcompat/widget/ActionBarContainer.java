// Stand-in for androidx.appcompat.widget.ActionBarContainer.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }

    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean mIsSplit;
    public boolean mIsStacked;
    /**
     * Only stored; androidx's container draws these, this one draws none.
     */
    public Drawable mBackground;
    public Drawable mSplitBackground;
    public Drawable mStackedBackground;
}
