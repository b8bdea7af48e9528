/*
 * Sets the activity's status view to the count, a decoded separator and the total joined in that
 * order. It changes view text, so it must run on the thread that owns the view.
 */
package app.core;

import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;

public class SetProgressTextRunnable implements Runnable {
    public final AppsAnalyzeActivity activity;
    public final int count;
    public final int total;

    public SetProgressTextRunnable(PackageState packageState, AppsAnalyzeActivity activity, int count, int total) {
        this.activity = activity;
        this.count = count;
        this.total = total;
    }

    @Override
    public void run() {
        this.activity.statusView.setText(this.count + StringDecoder.decode(new byte[]{-32}, new byte[]{-49, -1}) + this.total);
    }
}
