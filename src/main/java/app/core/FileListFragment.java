/*
 * Shows storage file groups in a RecyclerView where each header row can expand into file rows, and
 * each header or file can be checked. onLoaded takes the manager's group list as items, and the
 * adapter binds rows from it. Expanding inserts child entries into that same list and collapsing
 * removes them, in both cases through runnables posted to the RecyclerView. Check changes run as a
 * posted ToggleTask, which keeps selectedCount current and enables the action button only while it
 * is nonzero. The action button starts a BoostScanTask behind a progress dialog.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.view.CheckableImageView;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment listing files in expandable groups with per-item selection.
 */
public class FileListFragment extends BaseListFragment {
    /**
     * Created in onCreate, before onViewCreated attaches it to the list.
     */
    public FileListFragment.ItemAdapter adapter;
    /**
     * Set by ToggleTask and the select-all toggle; the action button is enabled only while this is
     * not zero.
     */
    public int selectedCount = 0;
    public TextView actionButton;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * After onLoaded this is the manager's own groups list, so inserting and removing rows on
     * expand or collapse changes that list too; while it is null the adapter reports zero rows.
     */
    public List<StorageManager2.FileGroup> items;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.cy;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Sizes the progress bar to selectedCount, then shows a dialog holding the inflated layout
        // and hands the work to a BoostScanTask.
        if (id == R.id.hr) {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.c6, null);
            ProgressBar progress = dialogView.findViewById(R.id.wi);
            progress.setMax(selectedCount);
            DialogBuilder builder = new DialogBuilder(v.getContext());
            builder.setTitle(R.string.a49);
            // Use the inflated progress layout as the dialog's content view
            AlertController.AlertParams params = builder.params;
            params.mView = dialogView;
            params.mViewLayoutResId = 0;
            params.mViewSpacingSpecified = false;
            recyclerView.setEnabled(false);
            // AsyncTask.execute runs the task off the main thread; the task gets the message view,
            // the progress bar and the dialog returned by show().
            AsyncTask.execute(new BoostScanTask(this, dialogView.findViewById(R.id.ws),
                progress, builder.show()));
        } else if (id == R.id.zj && items != null) {
            // Select/deselect all toggle
            for (StorageManager2.FileGroup item : items) {
                // When nothing is selected every row is marked completed, otherwise every row is
                // cleared. The count then becomes items.size() or 0, so with 3 headers and 4
                // expanded file rows, selecting all sets it to 7.
                item.setCompleted(selectedCount == 0);
            }
            selectedCount = (selectedCount == 0) ? items.size() : 0;
            actionButton.setEnabled(selectedCount != 0);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles toggling selection state for a single item in the list.
     */
    public class ToggleTask implements Runnable {
        /**
         * Adapter position captured at click time; the entry is looked up again from items when
         * the task runs.
         */
        public final int position;
        public final boolean checked;

        public ToggleTask(int position, boolean checked) {
            this.position = position;
            this.checked = checked;
        }

        @Override
        public void run() {
            StorageManager2.FileGroup item = FileListFragment.this.items.get(position);
            // For a header, counts only the children whose state will change: checking adds one
            // per unselected child and unchecking subtracts one per selected child. For example,
            // checking a group of 5 with 2 already checked adds 3.
            if (item.isGroup()) {
                for (int i = 0; i < item.size(); i++) {
                    // Indexes outside the completed or segments lists count as unselected.
                    boolean wasSelected = item.isGroup() && i >= 0 && i < item.completed.size() && i < item.segments.size() && item.completed.get(i);
                    if (checked) {
                        if (!wasSelected) {
                            FileListFragment.this.selectedCount++;
                        }
                    } else if (wasSelected) {
                        FileListFragment.this.selectedCount--;
                    }
                }
            }
            // Applied after the counting loop, so the loop sees the previous states.
            item.setCompleted(checked);
            if (!item.isGroup()) {
                // A file row's header sits at position - 1 - index; for example, the file with
                // index 2 at position 7 rebinds the header at 4.
                FileListFragment.this.adapter.notifyItemChanged(this.position - 1 - item.index);
                // A single file changes the count by exactly one in either direction.
                FileListFragment.this.selectedCount += this.checked ? 1 : -1;
            } else if (item.flag.expanded) {
                FileListFragment.this.adapter.notifyItemRangeChanged(this.position + 1, item.size() + this.position, null);
            }
            FileListFragment.this.actionButton.setEnabled(FileListFragment.this.selectedCount != 0);
            // The toggled row itself is rebound in every case.
            FileListFragment.this.adapter.notifyItemChanged(this.position);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new FileListFragment.ItemAdapter();
    }

    @Override
    public void onViewCreated(View v) {
        this.recyclerView = v.findViewById(R.id.xc);
        this.progressBar = v.findViewById(R.id.wh);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        // Both the select-all view and the action button send their clicks to this fragment's
        // onClick.
        v.findViewById(R.id.zj).setOnClickListener(this);
        this.actionButton = v.findViewById(R.id.hr);
        this.actionButton.setOnClickListener(this);
    }

    /**
     * Called when manager data is loaded.
     * Populates the list and hides loading indicators.
     */
    @Override
    public void onLoaded() {
        this.items = storageData.manager.groups;
        this.adapter.notifyDataSetChanged();
        requireView().findViewById(R.id.qz).setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * ViewHolder for file group header (category).
     */
    public class GroupHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View clickArea;
        public TextView countText;
        public TextView subtitleText;
        public TextView titleText;
        public ImageView iconA;
        public ImageView iconB;
        public ImageView expandIcon;
        public CheckableImageView checkbox;

        public GroupHolder(View v) {
            super(v);
            this.titleText = v.findViewById(R.id.n3);
            this.subtitleText = v.findViewById(R.id.n5);
            this.countText = v.findViewById(R.id.a0b);
            this.expandIcon = v.findViewById(R.id.l8);
            this.iconA = v.findViewById(R.id.vy);
            this.iconB = v.findViewById(R.id.jy);
            this.checkbox = v.findViewById(com.applovin.sdk.R.id.checkbox);
            this.clickArea = v.findViewById(R.id.h_);
            // Only the click area toggles the check state; a click anywhere else on the row,
            // handled below, expands or collapses the group.
            this.clickArea.setOnClickListener(this);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final int pos = GroupHolder.this.getAdapterPosition();
                    // NO_POSITION means the holder is not bound to a row, so the click is dropped.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final StorageManager2.FileGroup group = FileListFragment.this.items.get(pos);
                    group.flag.expanded = !group.flag.expanded;
                    FileListFragment.this.adapter.notifyItemChanged(pos);

                    if (group.flag.expanded) {
                        // Children are inserted only if they are not already listed, that is, when
                        // the group is the last row or the next row is a header with index -1.
                        if (pos == FileListFragment.this.items.size() - 1 || FileListFragment.this.items.get(pos + 1).index == -1) {
                            // Next item is a group header, so the group's files are not listed yet
                            FileListFragment.this.recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The child list is built once and reused; it is rebuilt only
                                    // when its size no longer matches the group's size.
                                    if (group.children == null) {
                                        group.children = new ArrayList<>(group.size());
                                    }
                                    if (group.children.size() != group.size()) {
                                        group.children.clear();
                                        for (int i = 0; i < group.size(); i++) {
                                            // Each child gets its position i within the group,
                                            // plus the group's segments, completed list, flag, key
                                            // and icon reference.
                                            StorageManager2.FileGroup newItem = new StorageManager2.FileGroup(i, group.segments, group.completed, group.flag, group.key);
                                            newItem.iconRef = group.iconRef;
                                            group.children.add(newItem);
                                        }
                                    }
                                    // Inserts right after the header; for example, a header at 3
                                    // with 4 files puts them at positions 4 to 7.
                                    FileListFragment.this.items.addAll(pos + 1, group.children);
                                    FileListFragment.this.adapter.notifyItemRangeInserted(pos + 1, group.size());
                                }
                            });
                        }
                    } else if (pos != FileListFragment.this.items.size() - 1 && FileListFragment.this.items.get(pos + 1).index != -1) {
                        // Remove the group's file entries from the list
                        FileListFragment.this.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Removes from the highest position down so that earlier positions
                                // do not shift; a header at 3 with 2 files removes 5, then 4.
                                for (int i = group.size(); i > 0; i--) {
                                    FileListFragment.this.items.remove(pos + i);
                                }
                                FileListFragment.this.adapter.notifyItemRangeRemoved(pos + 1, group.size());
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Requests the opposite of what the checkbox shows; the toggle runs later on the
            // RecyclerView's queue.
            FileListFragment.this.recyclerView.post(new FileListFragment.ToggleTask(getAdapterPosition(), !this.checkbox.checked));
        }
    }

    /**
     * ViewHolder for individual file item.
     */
    public class FileHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public CheckableImageView checkbox;
        public TextView dateText;
        public ImageView thumbImage;
        public TextView detailText;
        public TextView nameText;
        public ImageView badgeImage;
        public TextView extraText;
        public TextView pathText;
        /**
         * Set in onBindViewHolder and read by the click and long-click handlers.
         */
        public FileNode file;

        public FileHolder(View v) {
            super(v);
            this.nameText = v.findViewById(R.id.tx);
            this.detailText = v.findViewById(R.id.vj);
            this.dateText = v.findViewById(com.applovin.sdk.R.id.time);
            this.pathText = v.findViewById(R.id.a0b);
            this.thumbImage = v.findViewById(R.id.jy);
            this.badgeImage = v.findViewById(R.id.vy);
            this.extraText = v.findViewById(R.id.a7x);
            this.checkbox = v.findViewById(com.applovin.sdk.R.id.checkbox);
            // A row click opens the file. The checkbox listener, attached in onBindViewHolder,
            // routes to this same onClick.
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The view id separates a checkbox click from a row click, since both use this
            // listener.
            if (v.getId() == com.applovin.sdk.R.id.checkbox) {
                CheckableImageView cb = (CheckableImageView) v;
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                FileListFragment.this.recyclerView.post(new FileListFragment.ToggleTask(getAdapterPosition(), !cb.checked));
            } else {
                // Opens the cachedPath of the file from the last bind, with request code 100.
                DeviceInfoUtils.openFileWithIntent(FileListFragment.this, this.file.cachedPath, 100);
            }
        }

        /**
         * Long-press shows file info dialog with open and copy options.
         */
        @Override
        public boolean onLongClick(View v) {
            final File targetFile = new File(this.file.cachedPath);
            String size;
            final Context context = v.getContext();
            // Directories show a fixed string instead of a size; files get the formatted size
            // followed by the raw byte count.
            if (targetFile.isDirectory()) {
                size = context.getString(R.string.ia);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(FileUtils.formatSize(targetFile.length()));
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(targetFile.length());
                size = StringUtil.build(new byte[]{}, new byte[]{}, sb);
            }
            DialogBuilder builder = new DialogBuilder(context);
            builder.setTitle(R.string.a4b);
            // The message mixes label strings with the file's name, parent folder, size and
            // last-modified date, and is then parsed as HTML.
            StringBuilder fmt = new StringBuilder();
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(DeviceDashApp.instance.getString(R.string.q_));
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(targetFile.getName());
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(DeviceDashApp.instance.getString(R.string.a4d));
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(targetFile.getParent());
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(DeviceDashApp.instance.getString(R.string.a4e));
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(size);
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(DeviceDashApp.instance.getString(R.string.a4c));
            fmt.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fmt.append(FileUtils.dateFormat.format(Long.valueOf(targetFile.lastModified())));
            String s = StringUtil.build(new byte[]{}, new byte[]{}, fmt);
            // From API 24 the overload with flags is used; older versions fall back to the
            // single-argument form.
            builder.params.mMessage = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(s);
            // With no listener, the positive button only closes the dialog.
            builder.setPositiveButton(R.string.k6, null);
            builder.setNeutralButton(R.string.xg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    DeviceInfoUtils.openFileWithIntent(FileListFragment.this, targetFile.getAbsolutePath(), 100);
                }
            });
            builder.setNegativeButton(R.string.lt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    // Copies the file's absolute path to the clipboard.
                    DeviceUtils.copyToClipboard(context, "", targetFile.getAbsolutePath());
                }
            });
            builder.show();
            // Returning true consumes the long press, so the row's click does not also fire.
            return true;
        }
    }

    /**
     * RecyclerView adapter for FileListFragment.
     * <p>
     * Items whose {@link StorageManager2.FileGroup#index} is -1 are group headers; all others are file entries.
     * </p>
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Taken from the fragment when the adapter is constructed in onCreate.
         */
        public LayoutInflater inflater = FileListFragment.this.getLayoutInflater();

        @Override
        public int getItemCount() {
            return FileListFragment.this.items != null ? FileListFragment.this.items.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Missing data or an out-of-range position yields type 0, which onCreateViewHolder
            // treats as a file row.
            if (FileListFragment.this.items == null || position >= FileListFragment.this.items.size()) {
                return 0;
            }
            // The view type is the entry's index: -1 for headers, 0 and up for files.
            return FileListFragment.this.items.get(position).index;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StorageManager2.FileGroup group = FileListFragment.this.items.get(position);
            if (holder instanceof FileListFragment.GroupHolder) {
                FileListFragment.GroupHolder gh = (FileListFragment.GroupHolder) holder;
                gh.checkbox.setChecked(group.isComplete());
                if (TextUtils.isEmpty(group.label)) {
                    // The size label is computed on first bind and stored on the group; later
                    // binds reuse it.
                    group.label = FileUtils.formatSize(group.getTotalSize());
                }
                gh.countText.setText(group.label);
                gh.titleText.setText(FileListFragment.this.getString(R.string.sg, Integer.valueOf(group.size())));
                gh.subtitleText.setText(group.path);
                gh.expandIcon.setRotation(group.flag.expanded ? 180.0f : 0.0f);
                FileIconLoader.loadFilePreview(holder.itemView.getContext(), group.title, gh.iconB, gh.iconA);
            } else if (holder instanceof FileListFragment.FileHolder) {
                FileNode file = group.getSegment();
                // A null segment leaves the holder unchanged, still showing whatever it was last
                // bound to.
                if (file == null) {
                    return;
                }
                FileListFragment.FileHolder fileHolder = (FileListFragment.FileHolder) holder;
                fileHolder.file = file;
                fileHolder.checkbox.setChecked(group.isComplete());
                fileHolder.nameText.setText(file.name);
                fileHolder.detailText.setText(file.getPath());
                boolean hasDirSegment = false;
                // extraText is shown only when this entry's segment path, lowercased, starts with
                // one of the knownDirs prefixes.
                if (group.index >= 0 && group.index < group.segments.size()) {
                    String segName = group.segments.get(group.index).getPath().toLowerCase();
                    Iterator<String> iter = StorageManager2.FileGroup.knownDirs.iterator();
                    while (true) {
                        if (!iter.hasNext()) {
                            break;
                        } else if (segName.startsWith(iter.next())) {
                            hasDirSegment = true;
                            break;
                        }
                    }
                }
                fileHolder.extraText.setVisibility(hasDirSegment ? View.VISIBLE : View.GONE);
                fileHolder.dateText.setText(FileUtils.dateFormat.format(Long.valueOf(file.timestamp)));
                fileHolder.pathText.setText(FileUtils.formatSize(file.size));
                fileHolder.checkbox.setOnClickListener(fileHolder);
                FileIconLoader.loadFilePreview(holder.itemView.getContext(), file.cachedPath, fileHolder.thumbImage, fileHolder.badgeImage);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every type other than -1 gets a file holder, so all file indexes share one layout.
            if (viewType == -1) {
                return new FileListFragment.GroupHolder(this.inflater.inflate(R.layout.ds, parent, false));
            }
            return new FileListFragment.FileHolder(this.inflater.inflate(R.layout.dr, parent, false));
        }
    }
}
