package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The storage page of junk files (cache, data, code and log files of the scan); its button deletes them all. */
public class CacheFragment extends BaseFragment {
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
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        if (view == null || storageData == null || storageData.summary == null) {
            return;
        }
        FileSizeTracker summary = storageData.summary;
        files.clear();
        files.addAll(summary.cacheFiles);
        files.addAll(summary.dataFiles);
        files.addAll(summary.codeFiles);
        files.addAll(summary.logFiles);
        view.findViewById(R.id.qz).setVisibility(View.VISIBLE);
        view.findViewById(R.id.wh).setVisibility(View.GONE);
        view.findViewById(R.id.kk).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.hr).setEnabled(!files.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hr && storageData != null) {
            FileSizeTracker summary = storageData.summary;
            for (File file : files) {
                FileUtils.delete(file);
            }
            summary.cacheFiles.clear();
            summary.dataFiles.clear();
            summary.codeFiles.clear();
            summary.logFiles.clear();
            summary.recalculateSize();
            refresh();
        }
    }
}
