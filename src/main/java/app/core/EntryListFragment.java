/*
 * Shows name/value rows in a RecyclerView and refreshes them every two seconds while the fragment
 * is resumed. onCreate starts a dedicated HandlerThread, onResume posts PollingRefreshTask to it,
 * onPause removes the task and onDestroy quits the thread. A run collects entries on the worker
 * thread, from DeviceInfo.getCpuCoreList or, when that is empty, by reading two files per entry of
 * a directory. It sorts them by name, then switches to the main thread to hand the list to the
 * adapter's AsyncListDiffer and toggle the list, loading and empty views.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import core.DeviceInfo;

public class EntryListFragment extends AbstractNamedBase {
    public RecyclerView recyclerView;
    public View loadingView;
    public View emptyView;
    public EntryAdapter adapter;
    public HandlerThread workerThread;
    public Handler workerHandler;
    public Runnable refreshTask = new PollingRefreshTask();
    /**
     * Rows are identified by name, so a row whose value changes is updated in place instead of
     * removed and reinserted; full equals decides whether its contents changed.
     */
    public final DiffUtil.ItemCallback<StringPair4> itemDiffCallback = new DiffUtil.ItemCallback<StringPair4>() {
        @Override
        public boolean areContentsTheSame(StringPair4 oldItem, StringPair4 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(StringPair4 oldItem, StringPair4 newItem) {
            return oldItem.name.equals(newItem.name);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started here so workerHandler is bound to a running looper before onResume first posts
        // to it.
        workerThread = new HandlerThread(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    @Override
    public String label() {
        return DeviceDashApp.instance.getString(R.string.a5b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hf, container, false);
        recyclerView = view.findViewById(R.id.xb);
        loadingView = view.findViewById(R.id.wi);
        emptyView = view.findViewById(R.id.lh);
        adapter = new EntryAdapter();
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due finish and drops delayed ones, so a pending
        // two-second refresh does not run after this.
        workerThread.quitSafely();
    }

    @Override
    public void onPause() {
        super.onPause();
        workerHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a single chain: a resume while a run is still queued would
        // otherwise start a second self-reposting loop.
        workerHandler.removeCallbacks(refreshTask);
        workerHandler.post(refreshTask);
    }

    public class EntryAdapter extends ListAdapterBase {
        public final LayoutInflater inflater = LayoutInflater.from(getContext());

        public EntryAdapter() {
            super(itemDiffCallback);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.dz, parent, false);
            return new EntryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntryViewHolder entryHolder = (EntryViewHolder) holder;
            // Reads the differ's currentList, the list last applied on the main thread.
            StringPair4 item = (StringPair4) differ.currentList.get(position);

            // The name is shown in subtitleView and the value in titleView.
            entryHolder.subtitleView.setText(item.name);
            entryHolder.titleView.setText(item.value);
        }
    }

    public static class EntryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;

        public EntryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.a6h);
            subtitleView = itemView.findViewById(R.id.a5_);
        }
    }

    public class PollingRefreshTask implements Runnable {
        @Override
        public void run() {
            // Returns without reposting, so once the activity is invalid polling stops until
            // onResume posts the task again.
            if (isActivityInvalid()) {
                return;
            }

            // Before onCreateView the views and adapter are null; the scan is then skipped, but
            // the task still reposts below.
            if (recyclerView != null && adapter != null) {
                ArrayList<StringPair4> list = DeviceInfo.getCpuCoreList();
                // Fallback when DeviceInfo supplies no entries: each child of a fixed directory is
                // scanned.
                if (list.isEmpty()) {
                    list = new ArrayList<>();
                    File dir = new File(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    // listFiles returns null when the path is missing or unreadable, which leaves
                    // the list empty.
                    File[] list1 = dir.listFiles();
                    if (list1 != null) {
                        for (File file : list1) {
                            BufferedReader reader = null;
                            BufferedReader reader_id = null;
                            try {
                                // Each entry gets two readers on paths formed by appending fixed
                                // suffixes: one yields the value, the other the display name.
                                reader = new BufferedReader(new FileReader(file.getAbsolutePath() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{})));
                                reader_id = new BufferedReader(new FileReader(file.getAbsolutePath() +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{})));
                                String name = reader_id.readLine();
                                // An empty name file makes readLine return null, so the entry's
                                // own file name is used instead.
                                if (name == null) {
                                    name = file.getName();
                                }
                                String value = reader.readLine();
                                // Values that are empty, or that equal a fixed decoded string
                                // after trimming, are dropped; the rest pass through
                                // DeviceInfo.formatCount and are kept only if the result is
                                // non-empty.
                                if (!TextUtils.isEmpty(value) &&
                                        !value.trim().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    value = DeviceInfo.formatCount(value);
                                    if (!TextUtils.isEmpty(value)) {
                                        list.add(new StringPair4(name, value));
                                    }
                                }
                                reader_id.close();
                                reader.close();
                            } catch (IOException e) {
                                // Entries that cannot be read are skipped.
                            } finally {
                                // Closing an already-closed BufferedReader has no effect, so these
                                // calls are harmless after the explicit closes and release readers
                                // left open by an exception.
                                FileUtils.closeQuietly(reader);
                                if (reader_id != null) {
                                    try {
                                        reader_id.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    }
                }
                // String.compareTo is case-sensitive: "Zeta" sorts before "alpha" because
                // uppercase letters have lower char values.
                Collections.sort(list, new Comparator<StringPair4>() {
                    @Override
                    public int compare(StringPair4 o1, StringPair4 o2) {
                        return o1.name.compareTo(o2.name);
                    }
                });
                final ArrayList<StringPair4> sortedList = list;
                // The differ update and the view changes run on the main thread; the worker only
                // builds the list.
                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AsyncListDiffer differ = adapter.differ;
                        int generation = ++differ.maxScheduledGeneration;
                        List previousList = differ.readOnlyList;
                        // Compares references, not contents, so a list equal in contents to the
                        // previous one still goes through the diff.
                        if (sortedList != previousList) {
                            List oldCurrentList = differ.currentList;
                            if (sortedList == null) {
                                int size = previousList.size();
                                differ.readOnlyList = null;
                                differ.currentList = Collections.emptyList();
                                differ.updateCallback.onRemoved(0, size);
                                differ.notifyListeners(oldCurrentList, null);
                            } else if (previousList == null) {
                                differ.readOnlyList = sortedList;
                                differ.currentList = Collections.unmodifiableList(sortedList);
                                differ.updateCallback.onInserted(0, sortedList.size());
                                differ.notifyListeners(oldCurrentList, null);
                            } else {
                                // Both lists are present: compute the difference off the main thread.
                                differ.config.executor.execute(
                                        new DiffResultRunnable(differ, previousList, sortedList, generation, null));
                            }
                        }
                        // In the diff branch this code leaves currentList unchanged, so the
                        // visibility chosen here follows the previous list.
                        if (adapter.differ.currentList.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            if (loadingView != null) {
                                loadingView.setVisibility(View.GONE);
                            }
                            if (emptyView != null) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            if (loadingView != null) {
                                loadingView.setVisibility(View.GONE);
                            }
                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
            // Reposts every 2000 ms on the worker thread, including runs where the views were not
            // ready yet.
            workerHandler.postDelayed(this, 2000L);
        }
    }
}
