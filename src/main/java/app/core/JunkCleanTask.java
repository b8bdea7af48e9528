/*
 * Deletes, one by one, the files on the host page's current list whose paths are selected,
 * counting how many were deleted, how many failed and how many bytes were freed. The file work
 * runs on whatever thread calls run, and every view change is posted to the handler. The final
 * post dismisses the dialog, shows the counts, refreshes the host's list and adapter, and opens
 * the boost result page with the freed size.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.resultpage.BoostResultActivity;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.DeviceInfo;

/**
 * Deletes the files selected on a file browser page, showing progress in the dialog, then reports
 * the counts, refreshes the page and opens the result page with the freed space.
 */
public final class JunkCleanTask implements Runnable {
    public final FileBrowserFragment host;
    public final Handler handler;
    public final TextView statusView;
    public final ProgressBar progressBar;
    public final BaseDialog dialog;

    public JunkCleanTask(FileBrowserFragment host, Handler handler, TextView statusView, ProgressBar progressBar, BaseDialog dialog) {
        this.host = host;
        this.handler = handler;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        EventHistory history = host.getData();
        // Iterates over a copy of the node list, so changes to it during the loop cannot disturb
        // iteration; a null history gives an empty pass that still posts the final report.
        List<FileNode> nodes = history != null ? new ArrayList<>(history.nodes) : new ArrayList<FileNode>();
        int deleted = 0;
        int failed = 0;
        long freed = 0;
        int done = 0;
        for (FileNode node : nodes) {
            final String path = node.getPath();
            // Nodes whose paths are not selected are skipped and do not move the progress count.
            if (!host.selectedPaths.contains(path)) {
                continue;
            }
            File file = new File(path);
            // The size is measured before deletion, since afterwards there is nothing left to
            // measure; it is added to freed only when the delete succeeds.
            long size = FileUtils.computeSize(file);
            if (FileUtils.delete(file)) {
                // The deleted node's size is set to 0, so the refreshed list shows the change.
                node.updateSize(0L, true);
                deleted++;
                freed += size;
            } else {
                failed++;
            }
            // Counts every selected file, whether it was deleted or not: with 5 selected and the
            // second failing, the posts carry 1 through 5.
            final int progress = ++done;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(progress);
                    statusView.setText(path);
                }
            });
        }
        // Final copies let the posted Runnable read the totals.
        final int deletedCount = deleted;
        final int failedCount = failed;
        final long freedSpace = freed;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Dismisses only if the dialog exists and is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The deleted and failed counts fill the two format arguments of the message
                // string.
                Toast.makeText(DeviceDashApp.instance,
                        DeviceDashApp.instance.getString(R.string.mh, deletedCount, failedCount), Toast.LENGTH_LONG).show();
                host.refreshList();
                if (host.adapter != null) {
                    host.adapter.notifyDataSetChanged();
                }
                Context ctx = statusView.getContext();
                Intent intent = new Intent(ctx, BoostResultActivity.class);
                // The freed byte count goes in as a long extra, and the formatted size followed by
                // a unit string goes in as a second extra.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), freedSpace);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DeviceInfo.formatStorageSize(freedSpace) + " " + ctx.getString(R.string.ku));
                ctx.startActivity(intent);
            }
        });
    }
}
