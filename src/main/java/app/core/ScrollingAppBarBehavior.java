/*
 * Places a scrolling view below an AppBarLayout inside a CoordinatorLayout. A subclass picks the
 * header from the child's dependencies. onMeasureChild then gives a match- or wrap-height child
 * the available height plus the header's scroll range minus the header's height, so it fills the
 * space left once the header collapses. layoutChildWith puts the child under the header's bottom
 * edge, applies gravity and side insets, and moves it up by an overlap offset that grows as the
 * header scrolls away. Both Rect fields are reused across layouts, and layoutOffset keeps the
 * resulting gap.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;


public abstract class ScrollingAppBarBehavior extends ViewOffsetBehavior<View> {

    /**
     * Reused scratch rect for the gravity-resolved position of the child.
     */
    public final Rect resolvedBounds;
    /**
     * Reused scratch rect for the area available to the child below the header.
     */
    public final Rect childBounds;
    /**
     * Largest upward overlap in pixels; zero turns the overlap shift off.
     */
    public int overlapTop;
    /**
     * Gap between the child's resolved top and the header's bottom after the last layout; zero
     * when no header was found.
     */
    public int layoutOffset;

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed)
    {
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are measured here; other heights
        // return false and use CoordinatorLayout's default measuring.
        int height = child.getLayoutParams().height;
        if(height == -1 || height == -2)
        {
            AppBarLayout header = findFirstDependency(parent.getDependencies(child));
            if(header != null)
            {
                int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A size of zero means the parent gave no usable height, so the parent's current
                // height is used instead.
                if(size > 0)
                {
                    // When the header applies window insets, the top and bottom insets are added
                    // to the height this code hands out.
                    if(ViewCompat.shouldApplyInsets(header))
                    {
                        InsetsSnapshot insets = parent.getLastWindowInsets();
                        if(insets != null)
                        {
                            int bottomInset = insets.getBottomInset();
                            size += insets.getTopInset() + bottomInset;
                        }
                    }
                } else
                {
                    size = parent.getHeight();
                }
                // For example, size 1000, scroll range 200 and header height 300 give 900;
                // MATCH_PARENT measures with EXACTLY (0x40000000) and WRAP_CONTENT with AT_MOST
                // (0x80000000).
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec((size + header.getTotalScrollRange()) - header.getMeasuredHeight(), height == -1 ? 0x40000000 : 0x80000000), heightUsed);
                return true;
            }
        }
        return false;
    }

    /** The app bar among the views the child depends on, or null. */
    public abstract AppBarLayout findFirstDependency(List<View> views);

    /**
     * Returns how far to move the child up, scaled by how far the header has collapsed and clamped
     * to the range 0 to overlapTop.
     */
    public final int getOverlapOffset(View dependency)
    {
        int offset = 0;
        if(overlapTop != 0)
        {
            // Stays 0 for a dependency that is not an AppBarLayout, which gives no shift.
            float overlapRatio = 0.0F;
            if(dependency instanceof AppBarLayout)
            {
                AppBarLayout appBarLayout = (AppBarLayout)dependency;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int downNestedPreScrollRange = appBarLayout.getDownNestedPreScrollRange();
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams()).getBehavior();
                int topBottomOffsetForScrollingSibling = behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior)behavior).getTopBottomOffsetForScrollingSibling() : 0;
                // Computes a ratio only when there is no down pre-scroll range or the header has
                // moved past it.
                if(downNestedPreScrollRange == 0 || totalScrollRange + topBottomOffsetForScrollingSibling > downNestedPreScrollRange)
                {
                    totalScrollRange -= downNestedPreScrollRange;
                    if(totalScrollRange != 0)
                    {
                        // With offset -50 over a range of 200 the ratio is 0.75, and with
                        // overlapTop 40 the shift is 30.
                        overlapRatio = 1.0F + (float)topBottomOffsetForScrollingSibling / (float)totalScrollRange;
                    }
                }
            }
            offset = ReflectionHelper.clamp((int)(overlapRatio* overlapTop), 0, overlapTop);
        }
        return offset;
    }

    @Override
    public void layoutChildWith(CoordinatorLayout parent, View child, int layoutDirection)
    {
        View header = findFirstDependency(parent.getDependencies(child));
        if(header != null)
        {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
            Rect rect = childBounds;
            // The area starts at the header's bottom and spans one parent height below it, less
            // padding and margins, so it can run past the parent's bottom edge.
            rect.set(parent.getPaddingLeft() + layoutParams.leftMargin,
                    header.getBottom() + layoutParams.topMargin,
                    (parent.getWidth() - parent.getPaddingRight()) - layoutParams.rightMargin,
                    ((parent.getHeight() + header.getBottom()) - parent.getPaddingBottom()) - layoutParams.bottomMargin);
            InsetsSnapshot insets = parent.getLastWindowInsets();
            // Side insets are taken off only when the parent applies insets and the child does not
            // handle them itself.
            if(insets != null && ViewCompat.shouldApplyInsets(parent) && !child.getFitsSystemWindows())
            {
                rect.left = rect.left + insets.getLeftInset();
                rect.right = rect.right - insets.getRightInset();
            }
            Rect rect1 = resolvedBounds;
            int gravity = layoutParams.gravity;
            if(gravity == 0)
                gravity = 0x800033;
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), rect, rect1, layoutDirection);
            int overlapOffset = getOverlapOffset(header);
            // Moves top and bottom by the same overlap, so the child keeps its measured height.
            child.layout(rect1.left, rect1.top - overlapOffset, rect1.right, rect1.bottom - overlapOffset);
            // Measured before the overlap shift is applied, so overlapOffset is not part of this
            // value.
            layoutOffset = rect1.top - header.getBottom();
            return;
        } else
        {
            // Without a header, CoordinatorLayout lays the child out its default way.
            parent.onLayoutChild(child, layoutDirection);
            layoutOffset = 0;
            return;
        }
    }

    public ScrollingAppBarBehavior()
    {
        childBounds = new Rect();
        resolvedBounds = new Rect();
        layoutOffset = 0;
    }

    /**
     * Used when the behavior is created from XML layout attributes.
     */
    public ScrollingAppBarBehavior(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        childBounds = new Rect();
        resolvedBounds = new Rect();
        layoutOffset = 0;
    }
}
