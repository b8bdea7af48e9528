/*
 * Lists the files of the scan result's recent history and lets the user check and clean them.
 * selectedPaths holds the checked paths; toggling a checkbox updates it and enables the clean
 * button only while it is non-empty. Cleaning runs JunkCleanTask in the background behind a
 * non-cancelable progress dialog. Tapping an item opens a details dialog from which the file can
 * be opened or its path copied, and refreshList clears the selection and switches to the empty
 * view when there are no nodes.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.view.CheckableImageView;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class FileBrowserFragment extends BaseScanFragment {

	public RecyclerView recyclerView;

	public FileAdapter adapter;

	/**
	 * Keyed by path strings rather than positions, so a checked file stays checked when rows are
	 * recycled.
	 */
	public Set<String> selectedPaths = new HashSet<>();

/*
 * Update the selection
 */
	public final void updateSelectionState() {
		// requireView throws if the fragment has no view. One checked path enables the clean
		// button; zero disables it.
		requireView().findViewById(R.id.hr).setEnabled(selectedPaths.size() > 0);
	}

/*
 * Handles the clean button
 */
	@Override
	public void onClick(View view) {
		// The base class receives every click first; only the clean button is handled here.
		super.onClick(view);
      switch (view.getId()) {
			case R.id.hr:
			// Clean junk
			View dialog = LayoutInflater.from(getContext()).inflate(R.layout.c6, null);
			TextView status = dialog.findViewById(R.id.ws);
			ProgressBar progressBar = dialog.findViewById(R.id.wi);
			// The bar's maximum is the selection count. For example, three checked files give a
			// range of 0 to 3.
			progressBar.setMax(selectedPaths.size());
			DialogBuilder alertDialog = new DialogBuilder(view.getContext());
			alertDialog.setTitle(R.string.a49);
			// The inflated view is used as the dialog body, so the layout resource id is cleared.
			alertDialog.params.mView = dialog;
			alertDialog.params.mViewLayoutResId = 0;
			alertDialog.params.mViewSpacingSpecified = false;
			// The dialog cannot be cancelled, so it stays up while the task runs on AsyncTask's
			// executor. The main-looper handler lets the task reach the status and progress views,
			// which must only be touched on the main thread.
			alertDialog.params.mCancelable = false;
			// Start the task
			AsyncTask.execute(new JunkCleanTask(this, new Handler(Looper.getMainLooper()), status, progressBar, alertDialog.show()));
			break;
		}
	}

	@Override
	public void setupViews(View v) {
		// The adapter calls getData on every call, so it always reflects whatever storageData
		// currently holds.
		adapter = new FileAdapter();
		recyclerView = requireView().findViewById(R.id.xc);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		v.findViewById(R.id.zj).setOnClickListener(this);
      v.findViewById(R.id.hr).setOnClickListener(this);
	}

	@Override
	public void refreshList() {
      // The selection is emptied on every refresh, before the view check, so stale paths never
      // survive a reload.
      selectedPaths.clear();
      View view = getView();
		if (view == null)
			return;
		view.findViewById(R.id.qz).setVisibility(View.VISIBLE);
		view.findViewById(R.id.wh).setVisibility(View.GONE);
		// The empty view replaces the list only when data exists with no nodes. With null data,
		// neither view is changed here.
		if (getData() != null) {
         if (getData().nodes.isEmpty()) {
				view.findViewById(R.id.kk).setVisibility(View.VISIBLE);
				view.findViewById(R.id.xc).setVisibility(View.GONE);
			}
		}
	}

/*
 * Each file browser will be initialised with the same layout
 */
	@Override
	public int getLayoutRes() {
		return R.layout.cy;
	}

/*
 * Get the data of the scan result
 */
	public EventHistory getData() {
		// Returns null when no scan result is loaded, and every caller here checks for that.
		if (storageData != null) {
			return storageData.recentHistory;
		}
		return null;
	}

/*
 * The file adapter for the regular files
 */
	public class FileAdapter extends RecyclerView.Adapter {

		public LayoutInflater inflater = getLayoutInflater();

		@Override
		public int getItemCount() {
			EventHistory eventHistory = getData();
			return eventHistory != null ? eventHistory.nodes.size() : 0;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			FileViewHolder holder = (FileViewHolder) viewHolder;
			EventHistory eventHistory = getData();
			if (eventHistory != null) {
				FileNode file_ = eventHistory.nodes.get(position);
				holder.nameView.setText(file_.name);				
				String filePath = file_.cachedPath;
				holder.detailView.setText(FileUtils.getDisplayName(filePath));
            // The checked state is read from selectedPaths by the node's cachedPath, so a recycled
            // holder shows the current selection.
            holder.checkbox.setChecked(selectedPaths.contains(filePath));
            FileIconLoader.loadFilePreview(holder.itemView.getContext(), filePath, holder.iconView, holder.menuIcon);
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new FileViewHolder(inflater.inflate(R.layout.db, parent, false));
		}

/*
 * The view holder for a file row.
 *
 * A row click shows the file details
 */
		public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

			public TextView nameView;
			public TextView detailView;
			public ImageView iconView;
			public ImageView menuIcon;
			public CheckableImageView checkbox;
         public ViewGroup rowView;

/*
 * Bind the views to ViewHolder layout
 */
			public FileViewHolder(View itemView) {
				super(itemView);
				nameView = itemView.findViewById(R.id.lj);
				detailView = itemView.findViewById(R.id.lk);
				iconView = itemView.findViewById(R.id.jy);
				menuIcon = itemView.findViewById(R.id.vy);
				checkbox = itemView.findViewById(com.applovin.sdk.R.id.checkbox);
            rowView = itemView.findViewById(R.id.h_);           
				// The row, the checkbox and the whole item share this listener, and onClick tells
				// them apart by view id.
				rowView.setOnClickListener(this);
				checkbox.setOnClickListener(this);
            // Row click shows the file details
            itemView.setOnClickListener(this);
			}

			@Override
			public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.h_) {
               // A row tap is turned into a checkbox click, so toggling happens in only one
               // branch.
               checkbox.performClick();
				} else if (id == com.applovin.sdk.R.id.checkbox) {					
					EventHistory eventHistory = getData();
					if (eventHistory != null && eventHistory.paths != null) {
                  // The path comes from paths by adapter position, while binding reads nodes. Both
                  // lists are indexed by the same position, so they must stay in the same order.
                  String filePath = eventHistory.paths.get(getAdapterPosition());
                  checkbox.setChecked(!checkbox.checked);
						if (checkbox.checked) {
							selectedPaths.add(filePath);
                  } else {
							selectedPaths.remove(filePath);
						}
                  
               }
					// The clean button state is refreshed even when no data was present.
					updateSelectionState();                 
            }  /* File details */ else if (getData() != null && getData().paths != null) {
               File file = new File(getData().paths.get(getAdapterPosition()));
               // Build the dialogue with builder pattern
               Context context = v.getContext();
               // A directory shows the R.string.ia label; a file shows its formatted size and its
               // raw byte count joined by decoded separators.
               String size = file.isDirectory() ? context.getString(R.string.ia) : StringUtil.appendDecoded(new byte[] {}, new byte[] {}, new StringBuilder(FileUtils.formatSize(file.length()) + StringDecoder.get(new byte[] {}, new byte[] {}) + file.length()));
               DialogBuilder alertDialog = new DialogBuilder(context);
               alertDialog.setTitle(R.string.a4b);
               String text = StringUtil.appendDecoded(new byte[] {}, new byte[] {}, new StringBuilder(StringDecoder.get(new byte[] {},new byte[] {}) +
                  DeviceDashApp.instance.getString(R.string.q_) + StringDecoder.get(new byte[] {},new byte[] {}) +
                  file.getName() + StringDecoder.get(new byte[] {},new byte[] {}) +
                  DeviceDashApp.instance.getString(R.string.a4d) + StringDecoder.get(new byte[] {}, new byte[] {}) +
                  file.getParent() + StringDecoder.get(new byte[] {}, new byte[] {}) +
                  DeviceDashApp.instance.getString(R.string.a4e) + StringDecoder.get(new byte[] {}, new byte[] {}) +
                  size +
                  StringDecoder.get(new byte[] {}, new byte[] {}) +
                  DeviceDashApp.instance.getString(R.string.a4c) + StringDecoder.get(new byte[] {}, new byte[] {}) +
                  FileUtils.dateFormat.format(file.lastModified())));
               // Html.fromHtml with a mode flag exists only from API 24, so older versions use the
               // single-argument form.
               Spanned details;
					// Check for Android version
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						details = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);    
					} else {
						details = Html.fromHtml(text);
               }
               alertDialog.params.mMessage = details;
               // The positive button has no listener, so it only closes the dialog.
               alertDialog.setPositiveButton(R.string.k6, null);
					alertDialog.setNeutralButton(R.string.xg, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								DeviceInfoUtils.openFileWithIntent(FileBrowserFragment.this, file.getAbsolutePath(), 100);
							}
						});
					alertDialog.setNegativeButton(R.string.lt, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								DeviceUtils.copyToClipboard(context, "", file.getAbsolutePath());
							}
						});
               alertDialog.show();
            }
			}			
		}
	}

}
