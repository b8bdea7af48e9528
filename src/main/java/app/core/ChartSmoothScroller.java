/*
 * Smooth scroller that moves a RecyclerView so the target item lands where the snap helper would
 * snap it. It uses a density-based speed and a capped scroll time.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChartSmoothScroller extends SnapSmoothScroller {

    public final LinearSnapHelper chart;

    public ChartSmoothScroller(LinearSnapHelper snapper, Context context) {
        super(context);

        this.chart = snapper;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The time per pixel shrinks as density rises: at 480 dpi each pixel takes about 0.21 ms.
        return 100f / (float) displayMetrics.densityDpi;
    }

    @Override
    public int calculateTimeForDistance(int distance) {
        // Caps the linear scroll time at 100 ms, whatever the distance.
        return Math.min(100, super.calculateTimeForDistance(distance));
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {

        // Snap to the closest item.
        int[] outDistances = chart.calculateDistanceToFinalSnap(chart.recyclerView.getLayoutManager(), targetView);
        int dx = outDistances[0];
        int dy = outDistances[1];

        // The time is computed for the longer of the two axis moves.
        int distToScroll = Math.max(Math.abs(dx), Math.abs(dy));

        int time = calculateTimeForDistance(distToScroll);
        // Stretches the time for the decelerating interpolator; a capped 100 ms becomes ceil(100 /
        // 0.3356) = 298 ms.
        time = (int) Math.ceil(((double) time) / 0.3356);
        // When the time is zero, the action is left unchanged.
        if (time > 0) { action.update(dx, dy, time, decelerateInterpolator); }
    }
}
