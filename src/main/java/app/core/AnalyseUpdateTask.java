/*
 * Runnable that resets an analysis screen to its loading state: it clears the activity's items and
 * analysis, refreshes the adapter, shows the loading view and sets a status line that ends with
 * the position.
 */
package app.core;

import android.view.View;

import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;

/**
 * Update app analyse task
 */
public class AnalyseUpdateTask implements Runnable {
    public final int position;
    public final AppsAnalyzeActivity activity;

    public AnalyseUpdateTask(PackageState packageState, AppsAnalyzeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.items = null;
        activity.analysis = null;
        activity.adapter.notifyDataSetChanged();
        activity.loadingView.setVisibility(View.VISIBLE);
        // The status text is a decoded prefix followed by the position number, so position 3 ends
        // the text with "3".
        activity.statusView.setText(StringDecoder.decode(new byte[]{-110, -13}, new byte[]{-94, -36}) + position);
    }

}
