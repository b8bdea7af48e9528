/*
 * A HorizontalScrollView whose only change is hiding the horizontal scroll bar when it is
 * constructed.
 */
package app.core;

import android.content.Context;
import android.widget.HorizontalScrollView;

/** The scrolling strip of action bar tabs that a toolbar may embed. */
public class TabContainerView extends HorizontalScrollView {
    public TabContainerView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }
}
