// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.InsetsSnapshot;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The window insets last dispatched to this layout, or null. */
    public InsetsSnapshot lastInsets;

    public InsetsSnapshot getLastWindowInsets() {
        return lastInsets;
    }

    /** The views a child's behavior depends on; behaviors here declare none. */
    public List<View> getDependencies(View child) {
        return new ArrayList<>();
    }

    /** Lays a child out inside this layout's padding, at its measured size. */
    public void onLayoutChild(View child, int layoutDirection) {
        // Gravity, margins and anchors are ignored, so every child goes to the top-left padding
        // corner; the library places children by them.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec,
            int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    public static class LayoutParams extends FrameLayout.MarginLayoutParams {
        /** The behavior that lays this child out, or null. */
        public Behavior behavior;
        /** How the child is placed within the layout when it has no anchor (Gravity flags, 0 for none). */
        public int gravity;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public Behavior getBehavior() {
            return behavior;
        }

        public void setBehavior(Behavior behavior) {
            // Only stores the behavior, unlike the library, which also calls the old behavior's
            // detach hook and the new one's attach hook.
            this.behavior = behavior;
        }
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Lets the behavior lay its child out; false leaves it to the layout. */
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        /** Lets the behavior measure its child; false leaves it to the layout. */
        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }
    }
}
