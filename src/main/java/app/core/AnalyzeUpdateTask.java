/*
 * Publishes a finished app analysis to the screen. It may first insert a placeholder preview into
 * the list, then hands the list and result to the target activity, refreshes its adapter and
 * re-enables filtering. Because it updates views, it must run on the UI thread.
 */
package app.core;

import android.view.View;

import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;

import java.util.ArrayList;

public class AnalyzeUpdateTask implements Runnable {

    public AnalyzeUpdateTask(PackageState analyze, AppsAnalyzeActivity loadTask, ArrayList aPreviews, AppsAnalyzeActivity activity, AnalysisResult analysis) {
        // The ad check reads from loadTask, while all display updates go to the activity argument;
        // the PackageState argument is not kept.
        this.activity = loadTask;
        this.appList = aPreviews;
        this.targetActivity = activity;
        this.adapter = analysis;
    }

    @Override
    public void run() {
        // A preview built with -1 is inserted only when isDefault() is false and an ad view
        // exists. Later items shift down by one.
        if (!PrefsHelper.isDefault() && activity.adView != null) {
            appList.add(activity.adInsertPosition, new AppPreviewBuilder(
                    -1,
                    activity));
        }
        targetActivity.loadingView.setVisibility(View.GONE);
        // The list and result are stored before the adapter is notified; scanning is cleared and
        // the spinner enabled only afterwards.
        targetActivity.analysis = adapter;
        targetActivity.items = appList;
        targetActivity.adapter.notifyDataSetChanged();
        targetActivity.scanning = false;
        targetActivity.filterSpinner.setEnabled(true);
    }

    public final AppsAnalyzeActivity activity;
    public final ArrayList appList;
    public final AppsAnalyzeActivity targetActivity;
    public final AnalysisResult adapter;
}
