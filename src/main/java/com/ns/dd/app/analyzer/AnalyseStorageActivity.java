/*
 * Runs a storage analysis screen for a path passed in the launch intent. It first checks storage
 * access: all-files access from R on, two runtime permissions from M to Q, and nothing on older
 * releases. It then starts a FileCacheScanner through a StorageScanTask on a background thread,
 * with this activity as its listener, and buildCategories turns storageData into up to three
 * category cards. StorageAdapter shows a storage usage header, an optional cache row and the
 * cards, and the shared field cacheSize decides the cache row. A card's button swaps a reused
 * fragment into the container and hands it storageData. Cleaning deletes cacheFiles on a worker
 * thread that reports to a main-looper handler, which then opens a result page.
 */
package com.ns.dd.app.analyzer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.GetPermissionBackActivity;
import com.ns.dd.app.resultpage.BoostResultActivity;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.ActionItem;
import app.core.Analytics;
import app.core.BackStackTransaction;
import app.core.BaseActivity;
import app.core.BaseController;
import app.core.BaseDialog;
import app.core.BaseFragment;
import app.core.CacheFragment;
import app.core.ContextHelper;
import core.DeviceInfo;
import app.core.DeviceInfoUtils;
import app.core.DialogBuilder;
import app.core.EventBus2;
import app.core.PermissionEvent;
import app.core.FileBrowserFragment;
import app.core.FileCacheScanner;
import app.core.FileIconLoader;
import app.core.FileListFragment;
import app.core.FileNode;
import app.core.FileUtils;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.MediaItemInfo;
import app.core.PermissionPollingTask;
import app.core.PermissionRequester;
import app.core.PrefsHelper;
import app.core.RationaleDialog;
import app.core.ScanResult;
import app.core.StorageProbe;
import app.core.StorageScanTask;
import app.core.StringDecoder;
import app.core.StringUtil;
import app.core.UsageStatsUtils;

/**
 * Both listener roles end in this activity: the scanner is given it as its listener in startScan,
 * and size changes on file nodes only cause a full list redraw.
 */
public class AnalyseStorageActivity extends BaseActivity implements BaseController.Listener, FileNode.SizeListener {
	public RecyclerView recyclerView;
	public StorageAdapter adapter;
	public View loadingView;
	public LottieAnimationView loadingAnimation;
	public FrameLayout fragmentContainer;
	/**
	 * Shared scan result: buildCategories reads it, bindFragment hands the same object to each
	 * fragment, and onDestroy unhooks listeners from it.
	 */
	public ScanResult storageData;
	/**
	 * Main-looper handler whose messages 100 and 101 are passed to the rationale dialog as
	 * arguments; ActivityHandler finishes on 100 and opens access settings on 101.
	 */
	public final ActivityHandler handler = new ActivityHandler(this);
	public BaseController storageScanner;
	public List<MediaItemInfo> categories = new ArrayList<>();
	public StorageProbe externalStorageStats;
	public StorageProbe internalStorageStats;
	public String targetPath;
	/**
	 * Drives the cache row: -1 (the start value) shows the permission prompt, 0 removes the row,
	 * and a positive value shows the clean button with that many bytes.
	 */
	public long cacheSize = -1;
	public CacheFragment cacheFragment;
	public FileListFragment duplicatesFragment;
	public FileBrowserFragment apkFragment;
	/**
	 * Files removed by the clean action below R; its size sets the progress bar maximum before
	 * deletion starts.
	 */
	public List<File> cacheFiles = new ArrayList<>();
	/**
	 * Holds the permission polling thread so that a second tap on the prompt does not start
	 * another poller while one is alive.
	 */
	public Thread workerThread;

	/**
	 * The path is stored under the same decoded key that onCreate reads; onCreate closes the
	 * screen at once if the path is null or empty.
	 */
	public static void start(Context context, String path) {
		Intent intent = new Intent(context, AnalyseStorageActivity.class);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
		context.startActivity(intent);
	}

	@Override
	public void onSizeChanged(long total, boolean ok, FileNode node) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1: {
				// Below R this case does nothing; from R on, the scan starts if access was
				// granted, otherwise a toast shows and the screen closes.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					if (Environment.isExternalStorageManager()) {
						startScan();
					} else {
						Toast.makeText(this, R.string.su, Toast.LENGTH_LONG).show();
						finish();
					}
				}
				break;
			}
			case 2: {
				// If usage access is still denied, cacheSize stays at -1 and the permission prompt
				// stays in row 1.
				if (!UsageStatsUtils.isAppOpAllowed(this)) {
				} else {
					// cacheSize is zeroed before notifyItemRemoved(1) so that getItemCount already
					// reports one row fewer, matching the removal; with 3 categories the count
					// drops from 5 to 4.
					cacheSize = 0;
					adapter.notifyItemRemoved(1);
					// Per-package cache stats are gathered off the main thread; the row comes back
					// only when the total is large enough.
					new Thread(new Runnable() {
						@Override
						public void run() {
							// The result is cast through a raw ArrayList to reach a list of
							// PackageStats.
							List<PackageStats> totalSize = (ArrayList<PackageStats>) (ArrayList) DeviceInfoUtils.collectCacheStats();
							long avaiSize = 0;
							for (PackageStats info : totalSize) {
								avaiSize += info.cacheSize;
							}
							// Ignore cache totals below 500 KB
							if (avaiSize < 500 * 1024) {
								avaiSize = 0;
							}
							// Example: packages totalling 614,400 bytes (600 KB) pass the
							// threshold, so the size is posted and row 1 is inserted again as the
							// clean button; 409,600 bytes are zeroed and the row stays removed.
							if (avaiSize > 0) {
								final long totalSize2 = avaiSize;
								// The size and the insert are set in one posted step on the
								// scanner's handler, so the item count and the notification change
								// together.
								storageScanner.handler.post(new Runnable() {
									@Override
									public void run() {
										cacheSize = totalSize2;
										adapter.notifyItemInserted(1);
									}
								});
							}
						}
					}).start();
				}
				break;
			}
			case 102: {
				// A grant from the app settings screen restarts the scan; in every other case the
				// activity closes, whatever the rationale check returns.
				String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
				boolean granted = ContextHelper.checkPermissionStatus(this, permission) ==
					PackageManager.PERMISSION_GRANTED;
				if (granted) {
					rescan(this);
					break;
				} else if (PermissionRequester.shouldShowRationale(this, permission)) {
				} else {
				}
				finish();
				break;
			}
			case 1000: {
				// -1 is Activity.RESULT_OK; on success the cache row is removed and a preference
				// edit is applied under a decoded key.
				if (resultCode == -1) {
					cacheSize = 0;
					adapter.notifyItemRemoved(1);
					StringUtil.applyEdit(PrefsHelper.prefs.edit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Fragments opened from a card button are on the back stack, so back first returns to the
		// list and only then leaves the screen.
		if (getSupportFragmentManager().popBackStackImmediate()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the path put in by start; no layout is set if it is missing.
		targetPath = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (TextUtils.isEmpty(targetPath)) {
			finish();
			return;
		}
		setContentView(R.layout.aq);
		setSupportActionBar(findViewById(R.id.a3n));
		setupActionBar();
		this.loadingAnimation = findViewById(R.id.dk);
		this.loadingView = findViewById(R.id.df);
		this.recyclerView = findViewById(R.id.xc);
		this.fragmentContainer = findViewById(R.id.m9);
		adapter = new StorageAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
		recyclerView.setAdapter(adapter);
		// From R on, all-files access is needed: the scan starts at once if it is held, otherwise
		// the rationale dialog is shown.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (Environment.isExternalStorageManager()) {
				startScan();
				return;
			}
			// The dialog gets four string ids and the two handler messages; setCancelable(false)
			// keeps back and outside touches from closing it.
			RationaleDialog dialog = new RationaleDialog();
			Bundle args = new Bundle();
			args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.string.h7);
			args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.string.zz);
			args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.string.rd);
			args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), android.R.string.cancel);
			args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), handler.obtainMessage(100));
			args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), handler.obtainMessage(101));
			dialog.setArguments(args);
			dialog.setCancelable(false);
			dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Both runtime permissions must be granted before scanning; otherwise a request with
			// code 1 goes out and onRequestPermissionsResult handles the answer.
			boolean hasFirstPermission =
				ContextHelper.checkPermissionStatus(this, StringDecoder.decode(new byte[]{}, new byte[]{})) ==
					PackageManager.PERMISSION_GRANTED;
			boolean hasSecondPermission =
				ContextHelper.checkPermissionStatus(this, StringDecoder.decode(new byte[]{}, new byte[]{})) ==
					PackageManager.PERMISSION_GRANTED;
			if (hasFirstPermission && hasSecondPermission) {
				startScan();
			} else {
				PermissionRequester.requestPermissions(this, new String[]{}, 1);
			}
		} else {
			startScan();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.storageScanner != null) {
			// Sets the scanner's attached flag so that the scanner object sees the screen is gone.
			this.storageScanner.attached = true;
		}
		if (this.storageData == null) {
			return;
		};
		if (this.storageData.rootFile != null) {
			this.storageData.rootFile.listeners.remove(this);
		}
		if (this.storageData.recentHistory != null) {
			// Each node is unhooked before the node list is cleared; clearing first would lose the
			// nodes that still point at the history object.
			for (FileNode entry : this.storageData.recentHistory.nodes) {
				entry.listeners.remove(this.storageData.recentHistory);
			}
			this.storageData.recentHistory.nodes.clear();
		}
		if (this.storageData.manager != null) {
			// The manager is paused, every grouped node drops it as a listener, and all of its
			// maps and lists are cleared.
			this.storageData.manager.paused = true;
			for (Map.Entry<String, List<FileNode>> entry : this.storageData.manager.groupsByPath.entrySet()) {
				for (FileNode item : entry.getValue()) {
					item.listeners.remove(this.storageData.manager);
				}
			}
			this.storageData.manager.groupsByPath.clear();
			this.storageData.manager.groups.clear();
			this.storageData.manager.listeners.clear();
			this.storageData.manager.groupsByKey.clear();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1: {
				// Only the first grant result is checked; an empty result array counts as a
				// denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					startScan();
				} else {
					// The denial dialog offers the app details settings (result comes back as 102)
					// or quitting; setting mCancelable false makes the user pick one of them.
					DialogBuilder builder = new DialogBuilder(this);
					builder.setTitle(R.string.h7);
					builder.setMessage(R.string.rn);
					builder.setNeutralButton(R.string.a31, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
							intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), getPackageName(), null));
							startActivityForResult(intent, 102);
							dialog.dismiss();
						}
					});
					builder.setPositiveButton(android.R.string.no, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
							dialog.dismiss();
						}
					});
					builder.params.mCancelable = false;
					builder.show();
				}
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * Builds at most three cards, each added only if it has at least one row, in fixed order with
	 * priorities 0, 1 and 2; priority later decides which fragment a card opens.
	 */
	public void buildCategories() {
		List<MediaItemInfo> items = new ArrayList<>();
		List<ActionItem> subItems = new ArrayList<>();
		// startScan makes this activity the scanner's listener, so the cast yields this activity.
		AnalyseStorageActivity context = ((AnalyseStorageActivity) this.storageScanner.listener);
		// Each non-empty summary list adds one row with a fixed icon, so this card has between
		// zero and four rows.
		if (storageData.summary.cacheFiles.size() > 0) {
			subItems.add(new ActionItem(DeviceDashApp.instance.getString(R.string.nd), null, ContextHelper.getDrawable(context,
				R.drawable.lu)));
		}
		if (storageData.summary.dataFiles.size() > 0) {
			subItems.add(new ActionItem(context.getString(R.string.a5t), null, ContextHelper.getDrawable(context,
				R.drawable.lu)));
		}
		if (storageData.summary.codeFiles.size() > 0) {
			subItems.add(new ActionItem(context.getString(R.string.tb), null, ContextHelper.getDrawable(context,
				R.drawable.mi)));
		}
		if (storageData.summary.logFiles.size() > 0) {
			subItems.add(new ActionItem(context.getString(R.string.ne), null, ContextHelper.getDrawable(context,
				R.drawable.lx)));
		}
		if (subItems.size() > 0) {
			items.add(new MediaItemInfo(DeviceDashApp.instance.getString(R.string.zi),
					new MediaItemInfo.Source() {
						@Override
						public long getTimestamp() {
							// Despite the method name, a byte total is returned here; the adapter
							// formats it as the size on the card button.
							return storageData.summary.totalSize;
						}

						@Override
						public String getLabel() {
							return FileUtils.formatSize(storageData.summary.totalSize) +
									StringDecoder.decode(new byte[]{}, new byte[]{}) +
									DeviceDashApp.instance.getString(R.string.q9, storageData.summary.fileCount());
						}
					},
					DeviceDashApp.instance.getString(R.string.a4r), 0,
					subItems));
		}
		// Up to four recent nodes become rows; with 7 nodes the fourth row's subtitle is the
		// decoded prefix followed by 3 (7 - 4), and with 4 or fewer there is no subtitle.
		List<ActionItem> subItems2 = new ArrayList<>();
		for (int i = 0;
			 i < 4 && i < storageData.recentHistory.nodes.size(); ++i) {
			// The node path is kept as the row tag so the adapter can choose an icon or thumbnail
			// by file type.
			String path = storageData.recentHistory.nodes.get(i).cachedPath;
			subItems2.add(new ActionItem(storageData.recentHistory.nodes.get(i).name,
					(i == 3 && storageData.recentHistory.nodes.size() > 4) ?
							StringDecoder.decode(new byte[]{}, new byte[]{}) + (storageData.recentHistory.nodes.size() - 4) : null, null, path));
		}
		if (subItems2.size() > 0) {
			items.add(new MediaItemInfo(DeviceDashApp.instance.getString(R.string.sw),
					new MediaItemInfo.Source() {
						@Override
						public long getTimestamp() {
							return storageData.recentHistory.totalSize;
						}

						@Override
						public String getLabel() {
							return FileUtils.formatSize(storageData.recentHistory.totalSize);
						}
					}, DeviceDashApp.instance.getString(R.string.a4q), 1,
					subItems2));
		}
		List<ActionItem> subItems3 = new ArrayList<>();
		// Groups are taken in the map's key order, and each group is shown by its first node; an
		// empty or null group is skipped but still uses one of the four indexes.
		Map<String, List<FileNode>> groupedFiles =
			storageData.manager.groupsByPath;
		String[] keys = groupedFiles.keySet().toArray(new String[0]);
		for (int i = 0; i < 4 && i < keys.length; ++i) {
			List<FileNode> nodes = groupedFiles.get(keys[i]);
			if (nodes == null || nodes.isEmpty()) {
				continue;
			}
			String path = nodes.get(0).cachedPath;
			// The fourth index gets the decoded prefix plus activeCount - 3; with activeCount 10
			// it shows 7.
			subItems3.add(new ActionItem(nodes.get(0).name, i == 3 ?
					StringDecoder.decode(new byte[]{}, new byte[]{}) + (storageData.manager.activeCount - 3) : null, null, path));
		}
		if (subItems3.size() > 0) {
			items.add(new MediaItemInfo(DeviceDashApp.instance.getString(R.string.zr),
					new MediaItemInfo.Source() {
						@Override
						public long getTimestamp() {
							return storageData.manager.totalBytes;
						}

						@Override
						public String getLabel() {
							return FileUtils.formatSize(storageData.manager.totalBytes) +
									StringDecoder.decode(new byte[]{}, new byte[]{}) +
									DeviceDashApp.instance.getString(R.string.sg, storageData.manager.activeCount);
						}
					}, DeviceDashApp.instance.getString(R.string.zt), 2,
					subItems3));
		}
		// The cards are stored back in storageData for the fragments, and categories is cleared
		// and refilled instead of being replaced, so the adapter keeps reading the same list.
		storageData.categoryItems = items;
		categories.clear();
		categories.addAll(storageData.categoryItems);
		adapter.notifyDataSetChanged();
		// The list is shown and both loading views are hidden only after the data is in place.
		recyclerView.setVisibility(View.VISIBLE);
		loadingAnimation.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
	}

	/**
	 * Each call makes a new scanner and replaces the old reference; the listener is set before the
	 * thread starts so the first callback can reach this activity.
	 */
	public final void startScan() {
		this.storageScanner = new FileCacheScanner();
		this.storageScanner.listener = this;
		new Thread(new StorageScanTask(this.storageScanner, targetPath)).start();
	}

	/**
	 * Used by onCreateViewHolder for any view type other than 1 to 4.
	 */
	public static class InfoViewHolder extends RecyclerView.ViewHolder {
		public TextView nameText;
		public TextView sizeText;
		public TextView subtitleText;

		public InfoViewHolder(View itemView) {
			super(itemView);
			nameText = itemView.findViewById(R.id.a69);
			sizeText = itemView.findViewById(R.id.a5u);
			subtitleText = itemView.findViewById(R.id.a64);
		}
	}

	/**
	 * The four row containers use the same child layout, so each row's views are looked up by the
	 * same ids inside its own container.
	 */
	public static class CategoryViewHolder extends RecyclerView.ViewHolder {
		public final TextView categoryTitle;
		public final MaterialButton moreButton;
		public final ViewGroup row1Container;
		public final ImageView row1Icon;
		public final TextView row1Name;
		public final TextView row1Size;
		public final View row1Divider;
		public final ViewGroup row2Container;
		public final ImageView row2Icon;
		public final TextView row2Name;
		public final TextView row2Size;
		public final View row2Divider;
		public final ViewGroup row3Container;
		public final ImageView row3Icon;
		public final TextView row3Name;
		public final TextView row3Size;
		public final View row3Divider;
		public final ViewGroup row4Container;
		public final ImageView row4Icon;
		public final TextView row4Name;
		public final TextView row4Size;
		public final View row4Divider;

		public CategoryViewHolder(View rootView) {
			super(rootView);
			categoryTitle = rootView.findViewById(R.id.li);
			moreButton = rootView.findViewById(R.id.xr);
			row1Container = rootView.findViewById(R.id.a39);
			row1Icon = row1Container.findViewById(R.id.id);
			row1Name = row1Container.findViewById(R.id.lj);
			row1Size = row1Container.findViewById(R.id.v6);
			row1Divider = row1Container.findViewById(R.id.ie);
			row2Container = rootView.findViewById(R.id.a3_);
			row2Icon = row2Container.findViewById(R.id.id);
			row2Name = row2Container.findViewById(R.id.lj);
			row2Size = row2Container.findViewById(R.id.v6);
			row2Divider = row2Container.findViewById(R.id.ie);
			row3Container = rootView.findViewById(R.id.a3a);
			row3Icon = row3Container.findViewById(R.id.id);
			row3Name = row3Container.findViewById(R.id.lj);
			row3Size = row3Container.findViewById(R.id.v6);
			row3Divider = row3Container.findViewById(R.id.ie);
			row4Container = rootView.findViewById(R.id.a3b);
			row4Icon = row4Container.findViewById(R.id.id);
			row4Name = row4Container.findViewById(R.id.lj);
			row4Size = row4Container.findViewById(R.id.v6);
			row4Divider = row4Container.findViewById(R.id.ie);
		}
	}

	/**
	 * The internal and external sections are hidden separately when their stats are null.
	 */
	public static class StorageProgressHolder extends RecyclerView.ViewHolder {
		public TextView internalLabel;
		public TextView externalLabel;
		public TextView internalUsedText;
		public TextView externalUsedText;
		public ProgressBar internalProgress;
		public ProgressBar externalProgress;
		public ViewGroup internalContainer;
		public ViewGroup externalContainer;

		public StorageProgressHolder(View itemView) {
			super(itemView);
			internalLabel = itemView.findViewById(R.id.ok);
			externalLabel = itemView.findViewById(R.id.le);
			internalUsedText = itemView.findViewById(R.id.ol);
			externalUsedText = itemView.findViewById(R.id.lf);
			internalProgress = itemView.findViewById(R.id.oi);
			externalProgress = itemView.findViewById(R.id.lc);
			internalContainer = itemView.findViewById(R.id.oj);
			externalContainer = itemView.findViewById(R.id.ld);
		}
	}

	/**
	 * An inner class because the click starts an activity for result on the enclosing activity and
	 * reads its workerThread field.
	 */
	public class PermissionViewHolder extends RecyclerView.ViewHolder {
		public PermissionViewHolder(View itemView) {
			super(itemView);
			itemView.findViewById(R.id.da).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AnalyseStorageActivity activity = AnalyseStorageActivity.this;
					Intent intent = new Intent(activity, GetPermissionBackActivity.class);
					// The result of this helper activity returns as request code 2 and is handled
					// in onActivityResult.
					intent.putExtra(GetPermissionBackActivity.requestCodeExtra, 1);
					intent.putExtra(GetPermissionBackActivity.permissionTypeExtra, StringDecoder.decode(new byte[]{}, new byte[]{}));
					activity.startActivityForResult(intent, 2);
					// permissionPending is set before the poller starts, and a new poller starts
					// only if none exists or the last one has ended.
					if (workerThread == null || !workerThread.isAlive()) {
						GetPermissionBackActivity.permissionPending = true;
						workerThread = new Thread(new PermissionPollingTask(AnalyseStorageActivity.this));
						workerThread.start();
					}
					PermissionEvent event = new PermissionEvent(1, 3);
					EventBus2.getInstance().post(event);
				}
			});
		}
	}

	/**
	 * Runs on the main looper; message what 0 ends the clean, and any other what is a progress
	 * step with arg1 done and arg2 total. Weak references let the dialog, views and activity be
	 * collected even while messages are queued.
	 */
	public static class DeleteProgressHandler extends Handler {
		public final WeakReference<ProgressBar> progressBarRef;
		public final WeakReference<TextView> messageTextRef;
		public final WeakReference<AnalyseStorageActivity> activityRef;
		public final WeakReference<BaseDialog> dialogRef;

		public DeleteProgressHandler(AnalyseStorageActivity activity,
							  ProgressBar progressBar, BaseDialog dialog, TextView messageText) {
			super(Looper.getMainLooper());
			this.activityRef = new WeakReference<>(activity);
			this.progressBarRef = new WeakReference<>(progressBar);
			this.dialogRef = new WeakReference<>(dialog);
			this.messageTextRef = new WeakReference<>(messageText);
		}

		@Override
		public void handleMessage(Message msg) {
			// cacheSize is read before it is zeroed so the result page gets the freed amount; with
			// 5,242,880 bytes the page receives 5,242,880 and row 1 is removed.
			if (msg.what == 0) {
				BaseDialog dialog = dialogRef.get();
				if (dialog != null) {
					dialog.dismiss();
				}
				AnalyseStorageActivity activity = activityRef.get();
				if (activity != null) {
					long cleanedBytes = activity.cacheSize;
					activity.cacheSize = 0;
					activity.adapter.notifyItemRemoved(1);
					openResult(activity, cleanedBytes);
				}
			} else {
				// Example: after 3 of 10 files the text is 3, the decoded separator, then 10, and
				// the bar shows 3 of 10.
				int current = msg.arg1;
				int total = msg.arg2;
				TextView messageText = messageTextRef.get();
				if (messageText != null) {
					messageText.setText(current + StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
				}
				ProgressBar progressBar = progressBarRef.get();
				if (progressBar != null) {
					progressBar.setProgress(current);
					progressBar.setMax(total);
				}
			}
		}

		/** Opens the result page with the bytes a clean freed. */
		public static void openResult(AnalyseStorageActivity activity, long cleanedBytes) {
			// The result page starts with request code 100; onActivityResult has no case for 100,
			// so its return does nothing.
			Intent resultIntent = new Intent(activity,
					BoostResultActivity.class);
			resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
					0);
			resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
					activity.getString(R.string.k_));
			resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
					cleanedBytes);
			// The freed size is formatted and joined to a label with a single space.
			String cleanedStr = DeviceInfo.formatStorageSize(cleanedBytes) + " " + activity.getString(R.string.ku);
			resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
					cleanedStr);
			activity.startActivityForResult(resultIntent, 100);
		}
	}

	/**
	 * Messages are dropped when the activity is gone, finishing or destroyed, so a late dialog
	 * button cannot finish or start anything from a dead screen.
	 */
	public static class ActivityHandler extends Handler {
		public final WeakReference<AnalyseStorageActivity> activityRef;

		public ActivityHandler(AnalyseStorageActivity activity) {
			super(Looper.getMainLooper());
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			AnalyseStorageActivity activity = activityRef.get();
			if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
				return;
			}
			switch (msg.what) {
				case 100: {
					activity.finish();
					break;
				}
				case 101: {
					// Both tries use request code 1: first an intent with a data URI, and if no
					// activity handles it, a plain intent plus a toast. Any failure in that
					// fallback is logged and not thrown.
					try {
						Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
						intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
						activity.startActivityForResult(intent, 1);
					} catch (ActivityNotFoundException e) {
						try {
							activity.startActivityForResult(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})), 1);
							Toast.makeText(activity, activity.getString(R.string.a17, activity.getString(R.string.cn)), Toast.LENGTH_LONG).show();
						} catch (Exception ee) {
							Analytics.logException(ee);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Static entry used by onActivityResult when a permission is granted from the settings screen.
	 */
	public static void rescan(AnalyseStorageActivity activity) {
		activity.startScan();
	}

	/**
	 * Deletes files in list order on the thread that runs it and posts progress to the handler.
	 */
	public static class DeleteFilesTask implements Runnable {
		public final Handler progressHandler;

		public final List<File> files;

		public DeleteFilesTask(List<File> files, Handler progressHandler) {
			this.files = files;
			this.progressHandler = progressHandler;
		}

		@Override
		public void run() {
			// Example: for 3 files the handler gets (1,1,3), (1,2,3), (1,3,3) and then (0,3,3);
			// for an empty list only (0,0,0) is sent, so the dialog closes at once. The count goes
			// up whatever deleteFile returns.
			int max = this.files.size();
			int progress = 0;
			for (File file : this.files) {
				FileUtils.deleteFile(file);
				this.progressHandler.obtainMessage(1, ++progress, max).sendToTarget();
			}
			this.progressHandler.obtainMessage(0, progress, max).sendToTarget();
		}
	}

	/**
	 * On R and later the clean goes through an activity with request code 1000; on older releases
	 * cacheFiles is deleted here with a progress dialog.
	 */
	public class CleanActionViewHolder extends RecyclerView.ViewHolder {
		public TextView titleText;
		public TextView summaryText;
		public Button actionButton;

		public CleanActionViewHolder(View view) {
			super(view);
			titleText = view.findViewById(R.id.gw);
			summaryText = view.findViewById(R.id.gv);
			actionButton = view.findViewById(R.id.xr);
			actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
						Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
						startActivityForResult(intent, 1000);
					} else {
						LayoutInflater inflater = LayoutInflater.from(AnalyseStorageActivity.this);
						View dialogView = inflater.inflate(R.layout.c6, null);
						TextView messageText = dialogView.findViewById(R.id.ws);
						ProgressBar progressBar =
								dialogView.findViewById(R.id.wi);
						progressBar.setMax(cacheFiles.size());
						DialogBuilder builder = new DialogBuilder(view.getContext());
						builder.setTitle(R.string.a49);
						AlertController.AlertParams params = builder.params;
						// The custom view replaces the dialog content, and mCancelable false keeps
						// the dialog open until the handler dismisses it on message 0.
						params.mView = dialogView;
						params.mViewLayoutResId = 0;
						params.mViewSpacingSpecified = false;
						params.mCancelable = false;
						BaseDialog dialog = builder.show();

						DeleteProgressHandler progressHandler = new DeleteProgressHandler(AnalyseStorageActivity.this,
								progressBar, dialog, messageText);
						// The preference edit is applied right after the worker starts, before
						// deletion finishes.
						new Thread(new DeleteFilesTask((List<File>) cacheFiles, (Handler) progressHandler)).start();
						StringUtil.applyEdit(PrefsHelper.prefs.edit(), StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
			});
		}
	}

	/**
	 * Row layout: position 0 is the storage header, position 1 is the cache row when cacheSize is
	 * not 0, and the remaining positions are categories shifted by headerCount.
	 */
	public class StorageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public LayoutInflater inflater = getLayoutInflater();
		public int headerCount = 1;

		@Override
		public int getItemCount() {
			// headerCount is updated here, and getItemViewType and onBindViewHolder rely on it;
			// with 3 categories and cacheSize -1 there are 5 rows (header, prompt, 3 cards), and
			// with cacheSize 0 there are 4.
			if (cacheSize != 0) {
				headerCount = 2;
			} else {
				headerCount = 1;
			}
			return categories.size() + headerCount;
		}

		// Row 0 is the storage header; with a cache row, row 1 is either the permission prompt or the clean action
		@Override
		public int getItemViewType(int position) {
			if (position == 0) {
				return 1;
			}
			if (headerCount == 1) {
				return 2;
			}
			if (position == 1) {
				// A negative cacheSize means usage access is missing, so the prompt is shown; a
				// positive one shows the clean button.
				return cacheSize < 0 ? 3 : 4;
			}
			return 2;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The bind path follows the same type rules that onCreateViewHolder used, so each cast
			// matches its holder class.
			final int action = getItemViewType(position);
			if (action == 1) {
				StorageProgressHolder progressHolder = (StorageProgressHolder) holder;
				if (internalStorageStats != null) {
					progressHolder.internalContainer.setVisibility(View.VISIBLE);
					progressHolder.internalUsedText.setText(getString(R.string.qw,
							FileUtils.formatSize(internalStorageStats.usedBytes)));
					progressHolder.internalLabel.setText(getString(R.string.qv, FileUtils.formatSize(internalStorageStats.totalBytes)) +
							StringDecoder.decode(new byte[]{}, new byte[]{})
							+ getString(R.string.s7));
					// The used percentage is truncated to an int before it goes to the progress
					// bar.
					progressHolder.internalProgress.setProgress((int) internalStorageStats.usedPercent);
				} else {
					progressHolder.internalContainer.setVisibility(View.GONE);
				}
				if (externalStorageStats != null) {
					progressHolder.externalContainer.setVisibility(View.VISIBLE);
					progressHolder.externalUsedText.setText(getString(R.string.qw,
							FileUtils.formatSize(externalStorageStats.usedBytes)));
					progressHolder.externalLabel.setText(getString(R.string.qv, FileUtils.formatSize(externalStorageStats.totalBytes)) +
							StringDecoder.decode(new byte[]{}, new byte[]{})
							+ getString(R.string.nz));
					progressHolder.externalProgress.setProgress((int) externalStorageStats.usedPercent);
				} else {
					progressHolder.externalContainer.setVisibility(View.GONE);
				}
			} else if (action == 2) {
				// position - headerCount maps a row to its category; with headerCount 2, position
				// 3 shows categories[1].
				final MediaItemInfo category =
						(MediaItemInfo) categories.get(position - headerCount);
				CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
				categoryHolder.categoryTitle.setText(category.name);
				categoryHolder.moreButton.setText(getString(R.string.qy,
						FileUtils.formatSize(category.source.getTimestamp())));
				List<ActionItem> items = category.items;
				ImageView[] iconViews = new ImageView[] {categoryHolder.row1Icon, categoryHolder.row2Icon, categoryHolder.row3Icon, categoryHolder.row4Icon};
				TextView[] nameViews = new TextView[] {categoryHolder.row1Name, categoryHolder.row2Name, categoryHolder.row3Name, categoryHolder.row4Name};
				TextView[] sizeViews = new TextView[] {categoryHolder.row1Size, categoryHolder.row2Size, categoryHolder.row3Size, categoryHolder.row4Size};
				View[] dividerViews = new View[] {categoryHolder.row1Divider, categoryHolder.row2Divider, categoryHolder.row3Divider, categoryHolder.row4Divider};
				ViewGroup[] containerViews = new ViewGroup[] {categoryHolder.row1Container, categoryHolder.row2Container, categoryHolder.row3Container, categoryHolder.row4Container};

				// At most four rows are filled; a null item leaves its row container invisible but
				// still holding its space.
				for (int i = 0;
					 i < items.size() && i < 4; ++i) {
					final ActionItem item = items.get(i);
					if (item != null) {
						containerViews[i].setVisibility(View.VISIBLE);
						if (item.icon != null) {
							iconViews[i].setImageDrawable(item.icon);
							nameViews[i].setText(item.title);
						} else if (!TextUtils.isEmpty(item.tag)) {
							// File types 0 and 1 show a Glide thumbnail loaded from the path, with
							// a placeholder and an empty name; other listed types get a fixed icon
							// and the title, and unknown types get a generic icon.
							switch (FileIconLoader.getFileType(new File(item.tag))) {
								case 0:
								case 1: {
									((RequestBuilder) Glide.with(AnalyseStorageActivity.this)
											.load(item.tag)
											.placeholder(R.drawable.rh))
											.into(iconViews[i]);
									nameViews[i].setText("");
									break;
								}
								case 4: {
									iconViews[i].setImageResource(R.drawable.l7);
									nameViews[i].setText(item.title);
									break;
								}
								case 7: {
									iconViews[i].setImageResource(R.drawable.ld);
									nameViews[i].setText(item.title);
									break;
								}
								case 2: {
									iconViews[i].setImageResource(R.drawable.oc);
									nameViews[i].setText(item.title);
									break;
								}
								case 5: {
									iconViews[i].setImageResource(R.drawable.l5);
									nameViews[i].setText(item.title);
									break;
								}
								case 3: {
									iconViews[i].setImageResource(R.drawable.la);
									nameViews[i].setText(item.title);
									break;
								}
								default: {
									iconViews[i].setImageResource(R.drawable.lu);
									nameViews[i].setText(item.title);
									break;
								}
							}
						}
						// Without a subtitle, the size and divider are made INVISIBLE rather than
						// GONE so the row keeps its layout.
						if (item.subtitle != null) {
							sizeViews[i].setText(item.subtitle);
							sizeViews[i].setVisibility(View.VISIBLE);
							dividerViews[i].setVisibility(View.VISIBLE);
						} else {
							dividerViews[i].setVisibility(View.INVISIBLE);
							sizeViews[i].setVisibility(View.INVISIBLE);
						}
					} else {
						containerViews[i].setVisibility(View.INVISIBLE);
					}
				}
				// Priority picks the fragment: 0 opens CacheFragment, 2 opens FileListFragment, 1
				// opens FileBrowserFragment. Each is created once and reused, and the replace is
				// put on the back stack so back returns to the list.
				categoryHolder.moreButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int priority = category.priority;
						if (priority == 0) {
							if (cacheFragment == null) {
								cacheFragment = new CacheFragment();
							}
							FragmentManager fm =
									getSupportFragmentManager();
							FragmentTransaction ft = new BackStackTransaction(fm);
							ft.replace(R.id.m9, cacheFragment,
									StringDecoder.decode(new byte[]{}, new byte[]{}));
							ft.addToBackStack(StringDecoder.decode(new byte[]{}, new byte[]{}));
							ft.commit();
							// commit runs later, so the fragment may not have a view yet;
							// bindFragment then only sets storageData and skips refresh.
							bindFragment(outerActivity().cacheFragment);
						} else if (priority == 2) {
							if (duplicatesFragment == null) {
								duplicatesFragment = new FileListFragment();
							}
							FragmentManager fm = getSupportFragmentManager();
							FragmentTransaction ft = new BackStackTransaction(fm);
							ft.replace(R.id.m9,
									duplicatesFragment,
									StringDecoder.decode(new byte[]{}, new byte[]{}));
							ft.addToBackStack(StringDecoder.decode(new byte[]{}, new byte[]{}));
							ft.commit();
							bindFragment(outerActivity().duplicatesFragment);
						} else if (priority == 1) {
							if (apkFragment == null) {
								apkFragment = new FileBrowserFragment();
							}
							FragmentManager fm = getSupportFragmentManager();
							FragmentTransaction ft = new BackStackTransaction(fm);
							ft.replace(R.id.m9, apkFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
							ft.addToBackStack(StringDecoder.decode(new byte[]{}, new byte[]{}));
							ft.commit();
							bindFragment(outerActivity().apkFragment);
						}
					}
				});
			} else if (action != 3) {
				// Type 4 is the clean button row, whose text shows the formatted cacheSize.
				if (action != 4) {
					InfoViewHolder infoHolder = (InfoViewHolder) holder;
					final MediaItemInfo entry =
							(MediaItemInfo) categories.get(position);
					infoHolder.nameText.setText(entry.name);
					infoHolder.subtitleText.setText(entry.path);
					infoHolder.sizeText.setText(entry.source.getLabel());
					// Opens the same fragments as the card button, but without addToBackStack, so
					// back after this swap does not pop to the list.
					infoHolder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							int priority = entry.priority;
							if (priority == 0) {
								if (cacheFragment == null) {
									cacheFragment = new CacheFragment();
								}
								FragmentManager fm = getSupportFragmentManager();
								FragmentTransaction ft = new BackStackTransaction(fm);
								ft.replace(R.id.m9, cacheFragment,
										StringDecoder.decode(new byte[]{}, new byte[]{}));
								ft.commit();
								bindFragment(outerActivity().cacheFragment);
							} else if (priority == 2) {
								if (duplicatesFragment == null) {
									duplicatesFragment = new FileListFragment();
								}
								FragmentManager fm =
										getSupportFragmentManager();
								FragmentTransaction ft = new BackStackTransaction(fm);
								ft.replace(R.id.m9, duplicatesFragment,
										StringDecoder.decode(new byte[]{}, new byte[]{}));
								ft.commit();
								bindFragment(outerActivity().duplicatesFragment);
							} else if (priority == 1) {
								if (apkFragment == null) {
									apkFragment = new FileBrowserFragment();
								}
								FragmentManager fm =
										getSupportFragmentManager();
								FragmentTransaction ft = new BackStackTransaction(fm);
								ft.replace(R.id.m9, apkFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
								ft.commit();
								bindFragment(outerActivity().apkFragment);
							}
						}
					});
				} else {
					Button actionButton = ((CleanActionViewHolder) holder).actionButton;
					actionButton.setText(getString(R.string.sk, DeviceInfo.formatStorageSize(cacheSize)));
				}
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			if (viewType == 2) {
				return new CategoryViewHolder(inflater.inflate(R.layout.e7, parent, false));
			}
			if (viewType == 1) {
				return new StorageProgressHolder(inflater.inflate(R.layout.eh, parent, false));
			}
			if (viewType == 3) {
				return new PermissionViewHolder(inflater.inflate(R.layout.hz, parent, false));
			}
			if (viewType == 4) {
				return new CleanActionViewHolder(inflater.inflate(R.layout.e0, parent, false));
			}
			return new InfoViewHolder(inflater.inflate(R.layout.dc, parent, false));
		}

		/**
		 * Every fragment shares the activity's storageData object; refresh runs only when the
		 * fragment already has a view.
		 */
		public void bindFragment(BaseFragment fragment) {
			fragment.storageData = storageData;
			if (fragment.getView() != null) {
				fragment.refresh();
			}
		}

		/**
		 * Returns the enclosing activity so the click listeners can read the fragment fields after
		 * creating them.
		 */
		final AnalyseStorageActivity outerActivity() {
			return AnalyseStorageActivity.this;
		}
	}
}
