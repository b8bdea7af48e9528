/*
 * Accessibility property that reads and writes a view's screen-reader-focusable flag as a boxed
 * Boolean.
 */
package app.core;

import android.view.View;

public class ScreenReaderFocusProperty extends ViewUtils.AccessibilityProperty {
    public ScreenReaderFocusProperty(int i11, Class cls, int i12) {
        super(i11, cls, i12);
    }

    @Override
    public boolean isDifferent(Object obj, Object obj2) {
        // The property counts as different only when the two Booleans are not equal according to
        // booleansEqual.
        return !booleansEqual((Boolean) obj, (Boolean) obj2);
    }

    @Override
    public void setValue(View view, Object obj) {
        // Unboxing means a null value throws NullPointerException. The View method needs API 28 or
        // later.
        view.setScreenReaderFocusable((Boolean) obj);
    }

    @Override
    public Object getValue(View view) {
        return Boolean.valueOf(view.isScreenReaderFocusable());
    }
}
