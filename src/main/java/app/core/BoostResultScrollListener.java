/*
 * Fades the result activity's rootLayout as its list scrolls. While the first row is visible,
 * alpha follows that row's top offset; once it has scrolled off, alpha is zero.
 */
package app.core;

import android.widget.AbsListView;

import com.ns.dd.app.resultpage.BoostResultActivity;

public class BoostResultScrollListener implements AbsListView.OnScrollListener {

    public final BoostResultActivity activity;

    public BoostResultScrollListener(final BoostResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(final AbsListView absListView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        final int maxHeaderHeight = ActivityTransitions.dpToPx(140);
        // With no visible children, getChildAt(0) has nothing to read.
        if(visibleItemCount <= 0) {
            return;
        }


        if(firstVisibleItem == 0) {
            int offset = absListView.getChildAt(0).getTop();
            offset = (offset >= 0) ? offset : 0;
            // Example: a top of 70 px with 140 dp converting to 280 px gives alpha 0.25, and a
            // negative top is clamped to 0, which gives 0.
            float alpha = (offset * 1.0f) / maxHeaderHeight;
            activity.rootLayout.setAlpha(alpha);
        } else {
            activity.rootLayout.setAlpha(0);
        }
    }

    @Override
    public void onScrollStateChanged(final AbsListView absListView, final int i) {

    }
}
