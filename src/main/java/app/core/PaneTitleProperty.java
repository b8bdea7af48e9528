/*
 * Accessibility property that reads and writes a view's accessibility pane title, and counts two
 * values as different only when their text differs.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

public class PaneTitleProperty extends ViewAccessibility.Property {
    public PaneTitleProperty(int key, Class valueType, int changeType, int minSdkVersion) {
        super(key, valueType, changeType, minSdkVersion);
    }

    @Override
    public boolean valuesDiffer(Object obj, Object obj2) {
        // TextUtils.equals compares character content, and two nulls count as equal.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    @Override
    public void setValue(View view, Object obj) {
        view.setAccessibilityPaneTitle((CharSequence) obj);
    }

    @Override
    public Object getValue(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
