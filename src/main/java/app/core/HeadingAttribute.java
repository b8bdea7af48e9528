/*
 * Accessibility property that reads and writes a view's heading flag through the platform getter
 * and setter, and reports a change when the two Boolean values are not equal.
 */
package app.core;

import android.view.View;

public class HeadingAttribute extends ViewUtils.AccessibilityProperty {

    public HeadingAttribute(int id, Class type, int minSdk) {
        super(id, type, minSdk);
    }


    @Override
    public boolean isDifferent(Object parsedValue, Object currentValue) {
        Boolean previous = (Boolean) parsedValue;
        Boolean next = (Boolean) currentValue;
        return !areEqual(previous, next);
    }

    @Override
    public void setHeading(View v, Object value) {
        // Unboxing a null Boolean for the setter throws NullPointerException.
        Boolean setHeading = (Boolean) value;
        v.setAccessibilityHeading(setHeading);
    }

    @Override
    public Object getHeading(View v) {
        return v.isAccessibilityHeading();
    }
}
