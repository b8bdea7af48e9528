/*
 * Lists the scan's junk files from storageData.summary and lets the user delete them. refresh
 * rebuilds the files list from the summary's four lists and updates the page. onClick hands a copy
 * of the list to a delete task on a new thread. A handler then clears the summary, refreshes the
 * page and opens the result page.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.analyzer.AnalyseStorageActivity;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The storage page of junk files (cache, data, code and log files of the scan); its button cleans them all. */
public class CacheFragment extends BaseFragment {
    /**
     * Backs the adapter; refresh rebuilds it in the order cache, data, code, log.
     */
    public final List<File> files = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.cy;
    }

    @Override
    public void setupViews(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.xc);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads files directly, so every change to the list is followed by
        // notifyDataSetChanged.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row uses the two-line platform layout, with the file name above its
                // formatted size.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                File file = files.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(file.getName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(FileUtils.formatSize(file.length()));
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        };
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.hr).setOnClickListener(this);
    }

    @Override
    public void refresh() {
        View view = getView();
        // There is nothing to show before the view exists or before a scan summary is set.
        if (view == null || storageData == null || storageData.summary == null) {
            return;
        }
        FileSizeTracker summary = storageData.summary;
        // Cleared first, so repeated refreshes do not add the same files twice.
        files.clear();
        files.addAll(summary.cacheFiles);
        files.addAll(summary.dataFiles);
        files.addAll(summary.codeFiles);
        files.addAll(summary.logFiles);
        view.findViewById(R.id.qz).setVisibility(View.VISIBLE);
        view.findViewById(R.id.wh).setVisibility(View.GONE);
        // kk shows only for an empty list, and hr is disabled then because there is nothing to
        // clean.
        view.findViewById(R.id.kk).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.hr).setEnabled(!files.isEmpty());
        adapter.notifyDataSetChanged();
    }

    /**
     * Deletes the junk on a worker thread under a progress dialog, as the analyzer's cache clean
     * does, then opens the result page with the bytes freed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hr && storageData != null) {
            final FileSizeTracker summary = storageData.summary;
            // Read before deleting, because the summary is cleared and recalculated when the task
            // ends.
            final long freed = summary.totalSize;
            // The host must be an AnalyseStorageActivity, or this cast throws ClassCastException.
            final AnalyseStorageActivity activity = (AnalyseStorageActivity) requireActivity();
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.c6, null);
            ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.wi);
            progressBar.setMax(files.size());
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.a49);
            builder.params.mView = dialogView;
            builder.params.mViewLayoutResId = 0;
            // The dialog uses the inflated view in place of a layout id, and it cannot be
            // cancelled while files are being deleted.
            builder.params.mCancelable = false;
            final BaseDialog dialog = builder.show();
            Handler progress = new AnalyseStorageActivity.DeleteProgressHandler(activity, progressBar, dialog,
                    (TextView) dialogView.findViewById(R.id.ws)) {
                @Override
                public void handleMessage(Message msg) {
                    // Message 0 ends the deletion here; any other message goes to
                    // DeleteProgressHandler's own handling.
                    if (msg.what != 0) {
                        super.handleMessage(msg);
                        return;
                    }
                    dialog.dismiss();
                    // The summary lists are emptied so the page matches the disk, and
                    // recalculateSize then brings totalSize in line before refresh redraws.
                    summary.cacheFiles.clear();
                    summary.dataFiles.clear();
                    summary.codeFiles.clear();
                    summary.logFiles.clear();
                    summary.recalculateSize();
                    refresh();
                    openResult(activity, freed);
                }
            };
            // The task gets a copy, so a refresh that clears files on this thread does not change
            // the list being deleted.
            new Thread(new AnalyseStorageActivity.DeleteFilesTask(new ArrayList<>(files), progress)).start();
        }
    }
}
