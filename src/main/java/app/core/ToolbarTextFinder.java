/*
 * Helpers for finding text views in a Toolbar. findTextViewsWithText checks only the toolbar's
 * direct children, and verticalOrder sorts views by their top edge.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ToolbarTextFinder {
    public static final Comparator<View> verticalOrder = new Comparator() {
        @Override
        public int compare(Object obj, Object obj2) {
            View view = (View) obj;
            View view2 = (View) obj2;
            // A view with a smaller top, which is higher in its parent, sorts first.
            return view.getTop() - view2.getTop();
        }
    };

    public static List<TextView> findTextViewsWithText(Toolbar toolbar, CharSequence text) {
        List<TextView> textViews = new ArrayList<>();
        int count = toolbar.getChildCount();
        for (int index = 0; index < count; index++) {
            View childView = toolbar.getChildAt(index);
            if (childView instanceof TextView) {
                TextView tv = (TextView) childView;
                // TextUtils.equals compares character content, so a styled title matches an equal
                // String. Results keep child order and are empty when nothing matches.
                if (TextUtils.equals(tv.getText(), text)) {
                    textViews.add(tv);
                }
            }
        }
        return textViews;
    }
}
