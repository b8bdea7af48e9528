/*
 * Static View helpers for transitions and widgets, most passing straight through to the framework
 * method of the same meaning. saveAttributeDataForStyleable is guarded by API level, so older
 * platforms skip it. Key describes a view property by its tag key, value type, content change type
 * and first framework SDK. Its subclasses supply the compare, set and get steps.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** View helpers across API levels (androidx ViewCompat-like). */
public final class ViewCompat {

    private ViewCompat() {
    }

    /**
     * Builds a new helper on every call rather than reusing one per view.
     */
    public static ViewAnimatorHelper animate(View view) {
        return new ViewAnimatorHelper(view);
    }

    /**
     * Replaces any delegate the view already had, and passing null removes it.
     */
    public static void attach(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    /** The color of a plain color background, else 0 (transparent). */
    public static int getBackgroundColor(View view) {
        Drawable background = view.getBackground();
        // Only a ColorDrawable has a single color. A gradient, an image or no background all give
        // 0, so 0 cannot tell a transparent color from a background with no single color.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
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

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /** Whether the view takes the system window insets (fitsSystemWindows). */
    public static boolean shouldApplyInsets(View view) {
        return view.getFitsSystemWindows();
    }

    /** Keeps the attributes a view was styled from for layout inspection (API 29+). */
    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray values, int defStyleAttr, int defStyleRes) {
        // The framework method exists only from API 29 on, so below that nothing is kept and no
        // missing-method error occurs.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, values, defStyleAttr, defStyleRes);
        }
    }

    /** A view property kept as a view tag on old API levels and by the framework on new ones. */
    public abstract static class Key {
        public final int tagKey;
        public final Class type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        public Key(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        /**
         * Subclasses decide what counts as a change, so a caller can skip a set that would write
         * an equal value.
         */
        public abstract boolean valuesDiffer(Object oldValue, Object newValue);

        public abstract void setValue(View view, Object value);

        public abstract Object getValue(View view);
    }
}
