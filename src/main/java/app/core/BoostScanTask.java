package app.core;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.resultpage.BoostResultActivity;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import core.DeviceInfo;

/**
 * Task that performs the boost cleaning operation.
 *
 * <p>It performs:</p>
 * <ol>
 *   <li>Collection of all selected files</li>
 *   <li>File deletion, posting a progress update for each file</li>
 *   <li>Removal of the deleted entries from the list</li>
 *   <li>Display of the results</li>
 * </ol>
 *
 * <p>The results are shown no sooner than 1 second after the task started.</p>
 */
public class BoostScanTask implements Runnable {
    public final FileListFragment host;
    public final TextView anchorView;
    public final BaseDialog dialog;
    public final ProgressBar progressBar;
    public long startTime = System.currentTimeMillis();

    /**
     * Creates a boost scan task.
     *
     * @param host View update target
     * @param anchorView View for context reference
     * @param progressBar Progress bar
     * @param dialog Progress dialog
     */
    public BoostScanTask(FileListFragment host, TextView anchorView, ProgressBar progressBar, BaseDialog dialog) {
        this.host = host;
        this.anchorView = anchorView;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        startTime = System.currentTimeMillis();
        ArrayList<String> filePaths = new ArrayList<>(host.selectedCount);
        ArrayList<Pair2<Integer, StorageManager2.FileGroup>> selectedItems = new ArrayList<>(host.selectedCount);

        // Collect all selected files for deletion
        for (int i = 0; i < host.items.size(); i++) {
            StorageManager2.FileGroup file = host.items.get(i);
            if (!file.isComplete()) {
                continue;
            }

            selectedItems.add(new Pair2<>(i, file));
            if (file.index < 0) {
                // Multi-file item: collect segment paths
                for (FileNode segment : file.segments) {
                    filePaths.add(segment.getPath());
                }

                // Skip sub-items if main entry is checked
                if (file.flag.expanded) {
                    i += file.size();
                }
            } else {
                // Single file
                filePaths.add(file.getSegment().getPath());
            }
        }

        // Start boost cleaning
        ScanState state = new ScanState(selectedItems);
        LinkedList<String> failedPaths = new LinkedList<>();
        LinkedList<String> deletedPaths = new LinkedList<>();
        long totalFreed = 0L;
        long freedSpace = 0L;

        for (String filePath : filePaths) {
            File file = new File(filePath);
            if (file.exists()) {
                freedSpace = FileUtils.computeSize(file);

                // Post a progress update
                host.mainHandler.post(new ProgressUpdate(state));

                if (!FileUtils.delete(file)) {
                    // Deletion failed
                    failedPaths.add(filePath);
                } else {
                    // Deletion succeeded
                    deletedPaths.add(filePath);
                    totalFreed += freedSpace;
                }
            }
        }

        // Update UI
        HashSet<String> failedSet = new HashSet<>(failedPaths);

        // Remove deleted items and their children from UI
        for (int i = state.items.size() - 1; i >= 0; i--) {
            // Reset size
            Pair2<Integer, StorageManager2.FileGroup> pair = state.items.get(i);
            StorageManager2.FileGroup boostItem = pair.second;
            Integer index = pair.first;

            boostItem.reset();
            if (boostItem.index == -1) {
                // Process multi-file item
                int groupPosition = host.items.indexOf(boostItem);
                int offset = 0;
                ArrayList<Integer> childrenToRemove = new ArrayList<>(boostItem.segments.size());
                Iterator<FileNode> it = boostItem.segments.iterator();

                while (it.hasNext()) {
                    int childIndex = groupPosition + offset + 1;
                    FileNode segment = it.next();
                    if (state.markUnlessKept(segment, failedSet)) {
                        // Remove from UI
                        childrenToRemove.add(childIndex);
                        // Remove from file group
                        it.remove();
                    }
                    offset++;
                }

                // Remove deleted items from host list
                if (boostItem.flag.expanded) {
                    for (int j = childrenToRemove.size() - 1; j >= 0; j--) {
                        host.items.remove(childrenToRemove.get(j).intValue());
                    }
                }

                // If all files deleted, remove parent item
                if (boostItem.segments.isEmpty()) {
                    host.items.remove(index.intValue());
                }
            } else if (state.markUnlessKept(boostItem.getSegment(), failedSet)) {
                host.items.remove(index.intValue());
                // Walk up to the parent group and drop the deleted file from it
                while (index > 0) {
                    StorageManager2.FileGroup fileGroup = host.items.get(index - 1);
                    if (fileGroup.index != -1) {
                        index--;
                    } else {
                        fileGroup.segments.remove(boostItem.index);
                        List<StorageManager2.FileGroup> list = fileGroup.children;
                        if (list != null) {
                            list.remove(boostItem.index);
                        }
                        fileGroup.reset();
                        if (fileGroup.segments.isEmpty()) {
                            host.items.remove(fileGroup);
                        }
                        break;
                    }
                }
            }
        }

        // Update the selected count
        host.selectedCount -= deletedPaths.size(); // Subtract deleted files
        host.selectedCount = Math.max(host.selectedCount, 0);

        // Ensure timer is at least 1 second
        long elapsedTime = System.currentTimeMillis() - startTime;
        long remainingTime = elapsedTime > 1000L ? 0L : 1000L - elapsedTime;
        host.mainHandler.postDelayed(state.new ResultReporter(deletedPaths, failedPaths, totalFreed), remainingTime);
    }

    /**
     * Holds the selected items of one boost run.
     */
    public class ScanState {
        public final List<Pair2<Integer, StorageManager2.FileGroup>> items;
        public int scanned = 0;

        public ScanState(List<Pair2<Integer, StorageManager2.FileGroup>> items) {
            this.items = items;
        }

        /** Clears the file's size unless its path is in the kept set. */
        public final boolean markUnlessKept(FileNode boostFile, HashSet<String> unKept) {
            if (unKept.contains(boostFile.getPath())) {
                return false;
            }
            boostFile.updateSize(0L, true);
            return true;
        }

        /** Runnable to report scan results after delay */
        public class ResultReporter implements Runnable {
            public final List<String> deletedPaths;
            public final List<String> failedPaths;
            public final long freedSpace;

            public ResultReporter(List<String> deletedPaths,
                                 List<String> failedPaths,
                                 long freedSpace) {
                this.deletedPaths = deletedPaths;
                this.failedPaths = failedPaths;
                this.freedSpace = freedSpace;
            }

            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                Toast.makeText(
                        DeviceDashApp.instance,
                        DeviceDashApp.instance.getString(
                                R.string.mh,
                                deletedPaths.size(),
                                failedPaths.size()
                        ),
                        Toast.LENGTH_LONG
                ).show();

                host.adapter.notifyDataSetChanged();
                host.actionButton.setEnabled(host.selectedCount != 0);
                host.recyclerView.setEnabled(true);

                Context ctx = anchorView.getContext();
                Intent intent = new Intent(ctx, BoostResultActivity.class);

                intent.putExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                intent.putExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0
                );

                intent.putExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ctx.getString(R.string.zr)
                );

                intent.putExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        freedSpace
                );

                String resultMessage =
                        DeviceInfo.formatStorageSize(freedSpace) + " " + ctx.getString(R.string.ku);

                intent.putExtra(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        resultMessage
                );

                ctx.startActivity(intent);

                if (Prefs.isIntervalElapsed()) {
                    Prefs.setStoredCount(Prefs.getStoredCount() + 1);
                }
            }
        }
    }
}
