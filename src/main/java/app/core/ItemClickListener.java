/*
 * Turns list positions into feed indexes and passes them to the activity.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.ns.dd.app.resultpage.BoostResultActivity;

/**
 * Opens what a result page feed row offers; rows are counted after the list's header views.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final BoostResultActivity activity;

    public ItemClickListener(BoostResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views take the first positions, so with 2 headers position 2 is feed row 0; a tap
        // on a header gives a negative index and is ignored.
        int index = position - this.activity.resultList.getHeaderViewsCount();
        if (index >= 0) {
            this.activity.onItemClicked(index);
        }
    }
}
