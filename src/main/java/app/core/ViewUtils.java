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
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, values, defStyleAttr, defStyleRes);
    }
}
