package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroller that moves the target view into the {@link RecyclerView}'s viewport, with a
 * scrolling duration that depends on the distance to the target.
 */
public class SnapSmoothScroller extends RecyclerView.SmoothScroller {

    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;
    public boolean speedCalculated=false;
    public float millisPerPixel;
    public int snapPreference=0;
    public int scrollDuration=0;
    public PointF targetVector;

    public SnapSmoothScroller(Context context) {
        displayMetrics=context.getResources().getDisplayMetrics();
    }


    /**
     * Calculates the speed in terms of scroll duration in msec required to scroll 1px.
     * @param displayMetrics DisplayMetrics to be used for real dpi of a display
     * @return The time in msec required to scroll 1px.
     */
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics){
        return 25f / displayMetrics.densityDpi;
    }


    /**
     * Calculates the scroll duration required to cover given distance.
     * @param dx Distance in pixel for which the scrolling should take place
     * @return Duration in ms required to cover the distance
     */
    public int calculateTimeForDistance(int dx){
        float absDx=Math.abs(dx);
        if (!speedCalculated){
            millisPerPixel=calculateSpeedPerPixel(displayMetrics);
            speedCalculated=true;
        }
        return (int) Math.ceil(absDx * millisPerPixel);
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;

        int dx = 0;
        int xDirection;
        if (targetVector == null || targetVector.x == 0) {
            xDirection = 0;
        } else {
            xDirection = (targetVector.x > 0) ? 1 : -1;
        }
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) targetView.getLayoutParams();
            dx = calculateDistanceToFit(layoutManager.getDecoratedLeft(targetView) - lp.leftMargin,
                    layoutManager.getDecoratedRight(targetView) + lp.rightMargin,
                    layoutManager.getPaddingLeft(),
                    layoutManager.mWidth - layoutManager.getPaddingRight(),
                    xDirection);
        }

        int dy = 0;
        int yDirection;
        if (targetVector == null || targetVector.y == 0) {
            yDirection = 0;
        } else {
            yDirection = (targetVector.y > 0) ? 1 : -1;
        }
        layoutManager = this.mLayoutManager;
        if (layoutManager != null && layoutManager.canScrollVertically()) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) targetView.getLayoutParams();
            dy = calculateDistanceToFit(layoutManager.getDecoratedTop(targetView) - lp.topMargin,
                    layoutManager.getDecoratedBottom(targetView) + lp.bottomMargin,
                    layoutManager.getPaddingTop(),
                    layoutManager.mHeight - layoutManager.getPaddingBottom(),
                    yDirection);
        }

        int time = (int) Math.ceil(calculateTimeForDistance((int) Math.sqrt(dx * dx + dy * dy)) / 0.3356d);

        if (time > 0) {
            action.update(-dx, -dy, time, decelerateInterpolator);
        }
    }

    /**
     *
     * @param viewStart View's start position in LayoutManager
     * @param viewEnd View's end position in LayoutManager
     * @param boxStart BoxStart of LayoutManager
     * @param boxEnd BoxEnd of LayoutManager
     * @param snapPreference The edge which the view should snap to: -1 for the start,
     *                       1 for the end or 0 for whichever is needed.
     * @return The distance to fit the target view within the layout manager
     */
    public int calculateDistanceToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference){
        switch (snapPreference){
            case -1:
                return boxStart-viewStart;
            case 1:
                return boxEnd-viewEnd;
            case 0:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                return 0;
            default:
                throw new IllegalArgumentException("snap preference should be one of the constants "
                        + "defined in SmoothScroller, starting with SNAP_");
        }
    }
}
