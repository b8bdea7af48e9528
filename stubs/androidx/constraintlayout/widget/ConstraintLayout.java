// Stand-in for androidx.constraintlayout.widget.ConstraintLayout.
package androidx.constraintlayout.widget;

import android.view.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    /** The child (or descendant) view with the given id, or null. */
    public View getViewById(int id) {
        // findViewById also searches deeper descendants and this layout itself; the library looks
        // only among direct children.
        return findViewById(id);
    }

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the constraint set laid out on the next layout; the stand-in lays out as a FrameLayout, so it keeps none. */
    public void setConstraintSet(Object constraintSet) {
    }

    public static class Measurer {
    }
}
