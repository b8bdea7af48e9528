/*
 * Static View pass-throughs, plus AccessibilityProperty, a base for properties that go through the
 * framework only from minSdk on. set reads the current value with getValue, compares it with
 * isDifferent, and writes with setValue. By default getValue goes to getHeading, setValue to
 * setHeading and isDifferent to valuesDiffer, so a subclass may override either name of each pair.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** View helpers across API levels. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static Rect getClipBounds(View view) {
        return view.getClipBounds();
    }

    public static void setClipBounds(View view, Rect clipBounds) {
        view.setClipBounds(clipBounds);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static boolean isViewAttached(View view) {
        return view.isAttachedToWindow();
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    /** Keeps the attributes a view was styled from for layout inspection (API 29+). */
    public static void setAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray values, int defStyleAttr, int defStyleRes) {
        // Delegates to ViewCompat, so the same API 29 check applies.
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, values, defStyleAttr, defStyleRes);
    }

    /**
     * An accessibility property of a view, set and read through the framework from minSdk on.
     * Subclasses give the framework calls under the names setValue/setHeading and
     * getValue/getHeading, and compare values with isDifferent or valuesDiffer.
     */
    public abstract static class AccessibilityProperty {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int minSdk;

        /**
         * Uses 0 as the content change type.
         */
        public AccessibilityProperty(int tagKey, Class type, int minSdk) {
            this(tagKey, type, 0, minSdk);
        }

        public AccessibilityProperty(int tagKey, Class type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        /** Sets the value when it differs from the current one. */
        public void set(View view, Object value) {
            // Below minSdk set does nothing. From minSdk on, a value equal to the current one is
            // not written again.
            if (android.os.Build.VERSION.SDK_INT >= minSdk && isDifferent(getValue(view), value)) {
                setValue(view, value);
            }
        }

        public Object get(View view) {
            // Below minSdk the result is null, which looks the same as an unset value.
            return android.os.Build.VERSION.SDK_INT >= minSdk ? getValue(view) : null;
        }

        public boolean isDifferent(Object oldValue, Object newValue) {
            return valuesDiffer(oldValue, newValue);
        }

        public boolean valuesDiffer(Object oldValue, Object newValue) {
            // Null-aware comparison: null against null is equal, null against a value differs, and
            // otherwise equals decides.
            return oldValue == null ? newValue != null : !oldValue.equals(newValue);
        }

        public void setValue(View view, Object value) {
            setHeading(view, value);
        }

        public void setHeading(View view, Object value) {
        }

        public Object getValue(View view) {
            return getHeading(view);
        }

        public Object getHeading(View view) {
            // If neither getValue nor getHeading is overridden, the current value is always null,
            // so set writes any non-null value.
            return null;
        }

        /** Equal booleans, null counting as false. */
        public static boolean areEqual(Boolean first, Boolean second) {
            // For example, areEqual(null, false) is true and areEqual(null, true) is false.
            boolean a = first != null && first;
            boolean b = second != null && second;
            return a == b;
        }

        public static boolean booleansEqual(Boolean first, Boolean second) {
            return areEqual(first, second);
        }
    }
}
