/*
 * Lists the installed packages in a RecyclerView as two expandable groups, non-system and system,
 * chosen by the system flag bit of ApplicationInfo. A letter side bar jumps through the list, a
 * SearchView swaps in a flat adapter of regex-matched results, and a long press opens a menu of
 * per-app actions. onViewCreated builds AppInfoParcel records once on a background thread, sorts
 * them and passes them to SearchResultsUpdater on the main thread; `loaded` stops a recreated view
 * from loading again. userApps, systemApps, allApps and filteredApps are shared: the group adapter
 * is built over the first two, search reads allApps and fills filteredApps, and
 * PackageChangeReceiver removes entries from all four. Export actions need either a persisted
 * document tree (SDK above 31) or a runtime permission, and onActivityResult or
 * onRequestPermissionsResult restarts the same action once access is granted.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.AppManager;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.appanalyse.AppsAnalyzeActivity;
import com.ns.dd.app.appinfo.AppInfoActivity;
import com.ns.dd.app.appinfo.ManifestActivity;
import com.ns.dd.view.WaveSideBarView;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppListFragment extends AbstractNamedBase {
    /**
     * Non-system apps, handed to the first AppGroup in onCreateView; the list is mutated in place,
     * never reassigned.
     */
    public final List<AppInfoParcel> userApps = new ArrayList<>();
    /**
     * Every installed package, user and system alike; filterApps searches only this list.
     */
    public final List<AppInfoParcel> allApps = new ArrayList<>();
    public RecyclerView appList;
    public LinearLayoutManager layoutManager;
    public GroupedAppAdapter groupAdapter;
    public SearchResultAdapter searchAdapter;
    /**
     * System apps, handed to the second AppGroup in onCreateView.
     */
    public List<AppInfoParcel> systemApps = new ArrayList<>();
    /**
     * Set by a long press and read later by the menu actions and export methods, including when
     * they are re-entered from onActivityResult or onRequestPermissionsResult after the dialog has
     * closed.
     */
    public AppInfoParcel selectedApp;
    public PackageChangeReceiver packageReceiver;
    public SearchView searchView;
    /**
     * True while a non-empty query is applied, so a recreated view reapplies the query instead of
     * showing the groups.
     */
    public boolean filtering = false;
    /**
     * Backing list of searchAdapter, cleared and refilled on each filterApps call.
     */
    public final List<AppInfoParcel> filteredApps = new ArrayList<>();
    /**
     * Volatile because the loader thread sets it and the main thread reads it in onViewCreated.
     */
    public volatile boolean loaded = false;
    public WaveSideBarView letterSideBar;
    /**
     * Maps each publicSourceDir value to the first flat adapter position of an app carrying it;
     * the side bar letters are its keys.
     */
    public final Map<String, Integer> letterIndex = new HashMap<>();
    /**
     * Static route into buildLetterIndex for code that holds only a fragment reference.
     */
    public static void refreshLetters(AppListFragment appListFragment) {
        appListFragment.buildLetterIndex();
    }
    /**
     * Walks every flat position of the group adapter, so the index depends on which groups are
     * expanded and must be rebuilt when that changes. For rows 0 (header), 1 and 2 (apps with "A")
     * and 3 (app with "B"), the map becomes A→1, B→3, and the side bar shows A, B. The bar is
     * hidden (GONE) when no app rows exist and shown (VISIBLE) otherwise.
     */
    public final void buildLetterIndex() {
        int itemCount = this.groupAdapter.getItemCount();
        this.letterIndex.clear();
        for (int i = 0; i < itemCount; i++) {
            ExpandableGroupAdapter adapter = this.groupAdapter;
            FlatPosition position = adapter.groups.findPosition(i);
            AppInfoParcel packageAppGroup;
            // Group header rows carry no app
            if (position.type == 2) {
                packageAppGroup = null;
            } else {
                // The flat position resolves to a group index and a child index, which pick the
                // app out of that group's items.
                packageAppGroup = (AppInfoParcel) ((ParcelableList) adapter.groups.elements.get(position.group)).items.get(position.child);
            }
            // Only the first row for each key is stored; later rows with the same key are skipped,
            // so a letter scrolls to the top of its run.
            if (packageAppGroup != null && this.letterIndex.get(packageAppGroup.publicSourceDir) == null) {
                this.letterIndex.put(packageAppGroup.publicSourceDir, i);
            }
        }
        ArrayList<String> arrayList = new ArrayList<>(this.letterIndex.keySet());
        Collections.sort(arrayList);
        this.letterSideBar.setLetters(arrayList);
        this.letterSideBar.setVisibility(arrayList.isEmpty() ? 8 : 0);
    }
    /**
     * Every keystroke refilters; submit returns false so SearchView keeps its default submit
     * handling.
     */
    public class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }
        @Override
        public boolean onQueryTextChange(String newText) {
            AppListFragment.this.filterApps(newText);
            return true;
        }
    }
    public class PackageChangeReceiver extends BroadcastReceiver {
        /**
         * Scans from the end and removes only the first match found there, returning its index, or
         * -1 when the package is absent.
         */
        public final int removeByPackage(List<AppInfoParcel> list, String packageName) {
            for (int i = list.size() - 1; i >= 0; i--) {
                AppInfoParcel packageAppGroup = list.get(i);
                if (packageAppGroup.packageName.equals(packageName)) {
                    list.remove(packageAppGroup);
                    return i;
                }
            }
            return -1;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            String dataString;
            if (!AppListFragment.this.isActivityInvalid() &&
                    StringDecoder.decode(new byte[0], new byte[0]).equals(intent.getAction()) &&
                    !TextUtils.isEmpty(dataString = intent.getDataString())) {
                // Everything after the first eight characters of the data string is taken as the
                // package name.
                String packageName = dataString.substring(8);
                removeByPackage(AppListFragment.this.userApps, packageName);
                removeByPackage(AppListFragment.this.systemApps, packageName);
                removeByPackage(AppListFragment.this.allApps, packageName);
                removeByPackage(AppListFragment.this.filteredApps, packageName);
                // groupAdapter can still be null, because the receiver is registered in onCreate,
                // before onCreateView builds the adapter.
                if (AppListFragment.this.groupAdapter != null) {
                    AppListFragment.this.groupAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * Header row showing a group's name and size; GroupedAppAdapter creates it from
     * createChildViewHolder. The arrow rotation is its only state: onRecycle sets it to 180
     * degrees and onBind back to 0.
     */
    public static class GroupHeaderViewHolder extends ClickListenerViewHolder {
        public ImageView arrowView;
        public TextView countView;
        public TextView titleView;
        public GroupHeaderViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.a69);
            this.countView = (TextView) view.findViewById(R.id.a4t);
            this.arrowView = (ImageView) view.findViewById(R.id.ow);
        }
        @Override
        public void onRecycle() { this.arrowView.setRotation(180.0f); }
        @Override
        public void onBind() { this.arrowView.setRotation(0.0f); }
    }
    @Override
    public String label() {
        // Reads the title through the application instance, so it works even when the fragment is
        // not attached.
        return DeviceDashApp.instance.getString(R.string.h3);
    }
    /**
     * One app row, shared by both adapters: a tap opens AppInfoActivity for the package, and a
     * long press opens the action menu.
     */
    public class AppViewHolder extends SimpleViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public AppInfoParcel app;
        public ImageView iconView;
        public TextView labelView;
        public TextView packageView;
        public TextView versionView;
        public AppViewHolder(View view) {
            super(view);
            this.labelView = (TextView) view.findViewById(R.id.tx);
            this.packageView = (TextView) view.findViewById(R.id.w6);
            this.versionView = (TextView) view.findViewById(R.id.a7e);
            this.iconView = (ImageView) view.findViewById(com.applovin.sdk.R.id.icon);
            this.itemView.setOnClickListener(this);
            this.itemView.setOnLongClickListener(this);
        }
        /**
         * Fills the three text views from the parcel and shows its icon. The first bind that loads
         * an icon caches it on the parcel, so later binds skip the PackageManager call. A failed
         * load is not cached, so it is tried again on the next bind, and the default launcher icon
         * is shown meanwhile.
         */
        public void bind(AppInfoParcel packageAppGroup) {
            this.app = packageAppGroup;
            if (packageAppGroup != null) {
                this.labelView.setText(packageAppGroup.processName);
                this.packageView.setText(packageAppGroup.packageName);
                this.versionView.setText(packageAppGroup.label);
                Drawable drawable = packageAppGroup.icon;
                if (drawable == null) {
                    try {
                        ApplicationInfo applicationInfo = packageAppGroup.applicationInfo;
                        DeviceDashApp application = DeviceDashApp.instance;
                        // The PackageManager is looked up once and kept on the application
                        // instance for every later bind.
                        if (application.packageManager == null) {
                            application.packageManager = application.getPackageManager();
                        }
                        // Any Throwable from loading leaves drawable null, which falls through to
                        // the default icon below.
                        drawable = applicationInfo.loadIcon(application.packageManager);
                    } catch (Throwable unused) {
                    }
                    if (drawable == null) {
                        this.iconView.setImageResource(android.R.mipmap.sym_def_app_icon);
                        return;
                    } else {
                        packageAppGroup.icon = drawable;
                        this.iconView.setImageDrawable(drawable);
                        return;
                    }
                } else {
                    this.iconView.setImageDrawable(drawable);
                }
            }
        }
        @Override
        public boolean onLongClick(View view) {
            AppInfoParcel packageAppGroup = this.app;
            if (packageAppGroup == null) {
                return false;
            }
            AppListFragment.this.selectedApp = packageAppGroup;
            MaterialAlertDialogBuilder create = new MaterialAlertDialogBuilder(AppListFragment.this.requireContext());
            CharSequence[] items = AppListFragment.this.getResources().getTextArray(R.array.f);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // selectedApp is read at click time, so the action targets whichever app was
                    // long-pressed most recently.
                    if (AppListFragment.this.selectedApp != null) {
                        switch (i) {
                            case 0:
                                DeviceUtils.openIntentUri(AppListFragment.this.requireContext(), AppListFragment.this.selectedApp.packageName);
                                return;
                            case 1:
                                FileShareUtils.shareImageFile(AppListFragment.this.requireContext(), AppListFragment.this.selectedApp.dataDir);
                                return;
                            case 2:
                                // Above SDK 31 the file goes into a document tree the user picks
                                // once. With persisted access the export starts at once; otherwise
                                // the picker is launched with code 1002, which onActivityResult
                                // handles by saving the tree and calling downloadApkToTree.
                                if (Build.VERSION.SDK_INT > 31) {
                                    if (StorageAccess.hasPersistedAccess(AppListFragment.this.requireContext())) {
                                        AppListFragment.this.downloadApkToTree();
                                        return;
                                    }
                                    StorageAccess.requestDirectoryAccess(AppListFragment.this.requireActivity(), 1002);
                                    Toast.makeText(AppListFragment.this.requireActivity(), R.string.a6k, 1).show();
                                } else if (PermissionUtils.hasPermissions(AppListFragment.this.requireContext(), StringDecoder.decode(new byte[0], new byte[0]))) {
                                    AppListFragment.this.saveApkToDownloads();
                                } else {
                                    AppListFragment.this.requestPermissions(new String[]{}, 1);
                                }
                                break;
                            case 3:
                                // The second argument is a file name built from the package name
                                // and installTime.
                                ManifestActivity.start(AppListFragment.this.requireContext(), AppListFragment.this.selectedApp.packageName, FileShareUtils.buildFileName(AppListFragment.this.selectedApp.packageName, AppListFragment.this.selectedApp.installTime));
                                break;
                            case 4:
                                // Same access pattern as case 2, with picker code 1003 leading to
                                // exportApkToTree and permission code 2 leading to
                                // copyApkToShared.
                                if (Build.VERSION.SDK_INT > 31) {
                                    if (StorageAccess.hasPersistedAccess(AppListFragment.this.requireContext())) {
                                        AppListFragment.this.exportApkToTree();
                                        return;
                                    }
                                    StorageAccess.requestDirectoryAccess(AppListFragment.this.requireActivity(), 1003);
                                    Toast.makeText(AppListFragment.this.requireActivity(), R.string.a6k, 1).show();
                                } else if (PermissionUtils.hasPermissions(AppListFragment.this.requireContext(), StringDecoder.decode(new byte[0], new byte[0]))) {
                                    AppListFragment.this.copyApkToShared();
                                } else {
                                    AppListFragment.this.requestPermissions(new String[]{}, 2);
                                }
                                break;
                            case 5:
                                DeviceUtils.openWebLink(AppListFragment.this.requireContext(), AppListFragment.this.selectedApp.packageName);
                                return;
                            case 6:
                                AppInfoActivity.launchForPackage(AppListFragment.this.requireContext(), AppListFragment.this.selectedApp.packageName);
                                return;
                            case 7:
                                DeviceUtils.openMarketPage(AppListFragment.this.requireContext(), AppListFragment.this.selectedApp.packageName);
                                return;
                        }
                    }
                }
            };
            // Items and click listener are set straight on the AlertController parameters instead
            // of through builder setters.
            AlertController.AlertParams params = create.params;
            params.mItems = items;
            params.mOnClickListener = listener;
            create.show();
            return false;
        }
        @Override
        public void onClick(View view) {
            AppInfoParcel packageAppGroup = this.app;
            if (packageAppGroup != null) {
                AppInfoActivity.launchForPackage(this.itemView.getContext(), packageAppGroup.packageName);
            }
        }
    }
    /**
     * A named list of apps that the expandable adapter treats as one group.
     */
    public static class AppGroup extends ParcelableList<AppInfoParcel> {
        public AppGroup(String str, List<AppInfoParcel> list) {
            super(str, list);
        }
    }
    /**
     * Flat adapter over filteredApps, using the same row layout as the grouped list; filterApps
     * refills that list and then attaches this adapter.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter {
        public final List<AppInfoParcel> apps;
        /**
         * The inflater comes from getContext() at construction, so the adapter is built in
         * onCreateView, while the fragment is attached.
         */
        public final LayoutInflater inflater = LayoutInflater.from(AppListFragment.this.getContext());
        public SearchResultAdapter(List<AppInfoParcel> list) { this.apps = list; }
        @Override
        public int getItemCount() {
            return this.apps.size();
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AppViewHolder(this.inflater.inflate(2131558581, viewGroup, false));
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder b, int i) {
            ((AppViewHolder) b).bind(this.apps.get(i));
        }
    }
    /**
     * Here the roles are swapped: createGroupViewHolder builds app rows and createChildViewHolder
     * builds header rows. The matching bind methods fill headers with the group name and count,
     * and app rows with the item at child index i2.
     */
    public class GroupedAppAdapter extends ExpandableGroupAdapter {
        public final LayoutInflater layoutInflater;
        public GroupedAppAdapter(Context context, List<AppGroup> list) {
            super(list);
            this.layoutInflater = LayoutInflater.from(context);
        }
        @Override
        public SimpleViewHolder createGroupViewHolder(ViewGroup viewGroup, int i) {
            return new AppViewHolder(this.layoutInflater.inflate(2131558581, viewGroup, false));
        }
        @Override
        public ClickListenerViewHolder createChildViewHolder(ViewGroup viewGroup, int i) {
            return new GroupHeaderViewHolder(this.layoutInflater.inflate(R.layout.dp, viewGroup, false));
        }
        @Override
        public void onBindChildViewHolder(ClickListenerViewHolder miViewHolder, int i, ParcelableList miGroup) {
            GroupHeaderViewHolder miViewHolder2 = (GroupHeaderViewHolder) miViewHolder;
            miViewHolder2.titleView.setText(miGroup.name);
            miViewHolder2.countView.setText(String.valueOf(miGroup.size()));
        }
        @Override
        public void onBindGroupViewHolder(SimpleViewHolder miViewHolder, int i, ParcelableList miGroup, int i2) {
            ((AppViewHolder) miViewHolder).bind(((AppGroup) miGroup).items.get(i2));
        }
    }
    /**
     * Connects copy progress to a ProgressDialogFragment, reporting the dialog's cancelled flag
     * back to the export code and updating its message as bytes arrive.
     */
    public class DownloadProgressListener implements FileShareUtils.ExportListener {
        public final ProgressDialogFragment dialog;
        public final String fileName;
        public String totalSizeText;
        public final Uri uri;

        public DownloadProgressListener(ProgressDialogFragment dialogFragment, String str, Uri uri) {
            this.dialog = dialogFragment; this.fileName = str; this.uri = uri; }

        @Override
        public boolean isCancelled() {
            return this.dialog.cancelled;
        }

        /**
         * The second argument is formatted once and cached as the total text, and the first is
         * formatted fresh on each call, so the message reads done, separator, total. With calls
         * (0, 2048) and then (2048, 2048), the first fixes the total text from 2048, and the
         * second calls onFileReady because the two values match. The ready path is built from
         * exportFile and the file name.
         */
        @Override
        public void onProgress(long total, long filenumber) {
            if (this.totalSizeText == null) { this.totalSizeText = Formatter.formatFileSize(DeviceDashApp.instance, filenumber); }
            String string =
                    Formatter.formatFileSize(DeviceDashApp.instance, total) + StringDecoder.decode(new byte[0], new byte[0]) + this.totalSizeText;
            Dialog requireDialog = this.dialog.requireDialog();
            // The message is updated only while the dialog is showing.
            if (requireDialog != null && requireDialog.isShowing()) {
                this.dialog.updateMessage(string);
            }
            if (total == filenumber) {
                this.dialog.onFileReady(new File(FileShareUtils.exportFile, this.fileName).getPath(), this.uri);
            }
        }

        @Override
        public void onComplete() {
            this.dialog.dismiss();
            Toast.makeText(DeviceDashApp.instance, R.string.o2, 0).show();
        }
    }

    /**
     * Runs after the icon PNG is written. It closes the waiting dialog and opens a result dialog
     * whose buttons share the uri, copy the path text, or launch an intent on the uri. The path
     * shown and copied is always built from FileShareUtils.logFile and the file name, while the
     * share and launch buttons use the uri passed in.
     */
    public class DownloadCompleteCallback implements Action2 {
        public final Uri uri;
        public final AlertDialogFragment dialog;
        public final String fileName;

        public DownloadCompleteCallback(AlertDialogFragment alertDialogFragment, Uri uri, String str) {
            this.dialog = alertDialogFragment; this.uri = uri; this.fileName = str; }

        @Override
        public void execute() {
            // Skipped if the activity is finishing, so no dialog is built on a dead window.
            if (!DeviceUtils.isActivityFinished(AppListFragment.this.requireActivity())) {
                this.dialog.dismiss();
                final String path = new File(FileShareUtils.logFile, this.fileName).getPath();
                MaterialAlertDialogBuilder create = new MaterialAlertDialogBuilder(AppListFragment.this.requireContext());
                create.setTitle(R.string.a0k);
                String message = AppListFragment.this.getString(R.string.rl, path);
                create.params.mMessage = message;
                create.setPositiveButton(R.string.a3a, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        FileShareUtils.shareUri(AppListFragment.this.requireContext(), DownloadCompleteCallback.this.uri);
                    }
                });
                create.setNegativeButton(
                        android.R.string.copy,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The clipboard entry has an empty label; only the path text
                                // matters.
                                DeviceUtils.copyToClipboard(DeviceDashApp.instance, "", path);
                            }
                        });
                create.setNeutralButton(R.string.xg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Starting the built intent can fail if nothing handles it; the catch
                        // turns that into a short toast instead of a crash.
                        try {
                            Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
                            intent.addCategory(StringDecoder.decode(new byte[0], new byte[0]));
                            intent.setDataAndType(DownloadCompleteCallback.this.uri, StringDecoder.decode(new byte[0], new byte[0]));
                            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), DownloadCompleteCallback.this.uri);
                            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), true);
                            AppListFragment.this.startActivity(intent);
                        } catch (Exception unused) {
                            Toast.makeText(DeviceDashApp.instance, R.string.ac, 0).show();
                        }
                    }
                });
                create.show();
            }
        }
    }

    /**
     * Orders parcels by their sourceDir field with String.compareTo, so comparison is by UTF-16
     * code units: "Zoo" sorts before "apple" because uppercase letters come first.
     */
    public static class AppLabelComparator implements Comparator<AppInfoParcel> {
        public AppLabelComparator() {
            Collator.getInstance();
        }
        @Override
        public int compare(AppInfoParcel packageAppInfo, AppInfoParcel packageAppInfo2) {
            return packageAppInfo.sourceDir.compareTo(packageAppInfo2.sourceDir);
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate on the same requireContext(); the receiver stays
        // active for the whole fragment lifetime, not just while a view exists.
        requireContext().unregisterReceiver(this.packageReceiver);
    }
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!this.loaded) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // list holds non-system apps, list2 system apps and list4 every app, so each
                    // parcel goes into exactly two lists.
                    ArrayList<AppInfoParcel> list = new ArrayList<>();
                    ArrayList<AppInfoParcel> list2 = new ArrayList<>();
                    ArrayList<AppInfoParcel> list4 = new ArrayList<>();
                    String versionPrefix = AppListFragment.this.getString(R.string.a6q);
                    for (PackageAppInfo packageApp : AppManager.getInstance().getInstalledPackages().values()) {
                        PackageInfo packageInfo = packageApp.packageInfo;
                        String appLabel = packageApp.getLabel();
                        String packageName = packageInfo.applicationInfo.packageName;
                        // getLongVersionCode exists from SDK 28; older releases use the int
                        // versionCode, widened to long.
                        long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        String pinyin = StringDecoder.decode(new byte[0], new byte[0]);
                        String indexLetter = StringDecoder.decode(new byte[0], new byte[0]);
                        // The label is converted to lowercase toneless pinyin, and its first
                        // character, uppercased, becomes the index letter. If conversion fails,
                        // both keep their decoded defaults.
                        try {
                            pinyin = PinyinConverter.toPinyin(appLabel, " ", PinyinStyle.WITHOUT_TONE).toLowerCase();
                            indexLetter = pinyin.substring(0, 1).toUpperCase();
                        } catch (PinyinConversionException unused) {
                        }
                        // Joins the localized prefix, versionName and version code into a single
                        // display string for the parcel.
                        String format = StringUtil.format(new byte[]{121}, new byte[0], StringUtil.startBuilder(versionPrefix).append(StringDecoder.decode(new byte[0], new byte[0])).append(packageInfo.versionName).append(StringDecoder.decode(new byte[0], new byte[0])).append(longVersionCode));
                        String sourceDir = applicationInfo.sourceDir;
                        AppInfoParcel packageAppInfo =
                                new AppInfoParcel(applicationInfo, packageName, appLabel, format, longVersionCode, sourceDir, pinyin, indexLetter);
                        // Bit 1 of flags is ApplicationInfo.FLAG_SYSTEM; packages without it go to
                        // the user list.
                        if (((packageInfo.applicationInfo.flags & 1) == 1 ? 1 : 0) == 0) {
                            list.add(packageAppInfo);
                        } else {
                            list2.add(packageAppInfo);
                        }
                        list4.add(packageAppInfo);
                    }
                    // All three lists use the same sourceDir ordering, so a package's relative
                    // order is the same in groups and search.
                    AppLabelComparator appLabelComparator = new AppLabelComparator();
                    Collections.sort(list, appLabelComparator);
                    Collections.sort(list2, appLabelComparator);
                    Collections.sort(list4, appLabelComparator);
                    // Set on the loader thread before the hand-off, so a view recreated after this
                    // point skips loading again.
                    AppListFragment.this.loaded = true;
                    // The argument order is system, user, then all apps.
                    ThreadUtils2.runOnMainThread(new SearchResultsUpdater(AppListFragment.this, list2, list, list4));
                }
            }).start();
        } else {
            // GONE for the loading view and VISIBLE for the list, matching what the first load
            // leaves on screen.
            view.findViewById(R.id.wh).setVisibility(8);
            this.appList.setVisibility(0);
            if (this.searchView == null || !this.filtering) {
                this.groupAdapter.notifyDataSetChanged();
            } else {
                filterApps(this.searchView.getQuery().toString());
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        SearchView searchView2 = this.searchView;
        if (searchView2 != null) {
            searchView2.setQuery("", false);
            this.searchView.setIconified(true);
        }
    }
    /**
     * Does nothing unless an app is selected and its icon is already cached from a bind. It reads
     * the tree uri that onActivityResult stored for code 1003 and finds or creates two nested
     * directories under it. It then creates a file named by buildTempKey and writes the icon into
     * it as a PNG on a new thread, with DownloadCompleteCallback showing the result.
     */
    public final void exportApkToTree() {
        if (this.selectedApp != null && this.selectedApp.icon != null) {
            final AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setCancelable(true);
            alertDialogFragment.show(getParentFragmentManager(), alertDialogFragment.toString());
            final String buildTempKey = FileShareUtils.buildTempKey(this.selectedApp.packageName, this.selectedApp.installTime);
            Uri uri = Uri.parse(PrefsHelper.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            DocumentNode fromTreeUri = DocumentNode.fromTreeUri(requireContext(), uri);
            DocumentNode child = fromTreeUri.findChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Existing directories are reused, so repeated exports do not create duplicate
            // folders.
            if (child == null) {
                child = fromTreeUri.createDirectory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DocumentNode findChild2 = child.findChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Uri uri2 = (findChild2 == null ? child.createDirectory(StringDecoder.decode(new byte[]{}, new byte[]{})) : findChild2)
                    .createChild(StringDecoder.decode(new byte[]{}, new byte[]{}), buildTempKey).getUri();
            // The drawable and target uri are captured on the main thread, so the worker does not
            // read selectedApp, which a later long press can change.
            final Drawable drawable = this.selectedApp.icon;
            ThreadUtils2.runInNewThread(new Runnable() {
                @Override
                public void run() {
                    FileShareUtils.saveDrawableAsPng(drawable, uri2, new DownloadCompleteCallback(alertDialogFragment, uri2, buildTempKey));
                }
            });
        }
    }
    /**
     * Uses the same directory walk as exportApkToTree, but the file is named by buildCacheKey. A
     * FileCopyTask on a new thread copies from selectedApp.dataDir into it, with progress shown in
     * a ProgressDialogFragment. The key serves as both the document name and the name
     * DownloadProgressListener reports.
     */
    public final void downloadApkToTree() {
        if (this.selectedApp != null) {
            String buildCacheKey = FileShareUtils.buildCacheKey(this.selectedApp.packageName, this.selectedApp.installTime);
            Uri uri = Uri.parse(PrefsHelper.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            DocumentNode fromTreeUri = DocumentNode.fromTreeUri(requireContext(), uri);
            DocumentNode child = fromTreeUri.findChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (child == null) {
                child = fromTreeUri.createDirectory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            DocumentNode findChild2 = child.findChild(StringDecoder.decode(new byte[]{}, new byte[]{}));
            DocumentNode target = (findChild2 == null ? child.createDirectory(StringDecoder.decode(new byte[]{}, new byte[]{})) : findChild2)
                    .createChild(StringDecoder.decode(new byte[]{}, new byte[]{}), buildCacheKey);
            ProgressDialogFragment newInstance =
                    ProgressDialogFragment.newInstance(getParentFragmentManager(), StringDecoder.decode(
                            new byte[]{}, new byte[]{}), StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
            Uri uri2 = target.getUri();
            ThreadUtils2.runInNewThread(new FileCopyTask(
                    this.selectedApp.dataDir, uri2, new DownloadProgressListener(newInstance, buildCacheKey, uri2),
                    buildCacheKey));
        }
    }
    /**
     * Highlights the toolbar overflow icon once and stores the current time under a settings key;
     * onResume shows the hint only while that key still reads 0. Any exception from the hint
     * library is logged instead of thrown.
     */
    public void showOverflowHint() {
        Activity activity = getActivity();
        if (activity != null) {
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.a3n);
            if (toolbar != null && toolbar.getOverflowIcon() != null) {
                try {
                    TextStyle target = TextStyle.create(toolbar, 22, getString(R.string.cy));
                    target.setTitleTypeface(Typeface.SANS_SERIF);
                    target.bold = true;
                    TapTargetHelper.showTarget(activity, target, new OverflowHintListener(this));
                    DeviceInfoUtils.getSettingsPrefs().edit().putLong(StringDecoder.decode(new byte[0], new byte[0]), System.currentTimeMillis()).apply();
                    Analytics.logEvent(StringDecoder.decode(new byte[0], new byte[0]));
                } catch (Exception e) {
                    Analytics.logError(e);
                }
            }
        }
    }
    @Override
    public boolean isBackHandled() {
        SearchView searchView2 = this.searchView;
        if (searchView2 == null || searchView2.isIconified()) {
            return false;
        }
        this.searchView.setQuery("", false);
        this.searchView.setIconified(true);
        return true;
    }
    /**
     * An empty query restores the grouped adapter and leaves filteredApps empty. Otherwise each
     * lowercase query character is quoted and placed between decoded separator pieces to form one
     * regex. That regex is tried against the lowercase processName, and only on a miss against the
     * packageName, and each hit is kept as a Slot of start, length and app. Hits are sorted by
     * match length, shortest first, and for equal lengths the later start comes first: matches
     * (length 3, start 0) and (length 3, start 4) end up in the order start 4, then start 0.
     */
    public final void filterApps(String filter) {
        // With an invalid activity nothing changes, so the previous list and adapter stay on
        // screen.
        if (!isActivityInvalid()) {
            this.filteredApps.clear();
            if (TextUtils.isEmpty(filter)) {
                this.filtering = false;
                this.appList.setAdapter(this.groupAdapter);
                return;
            }
            this.filtering = true;
            String lowerCase = filter.toLowerCase();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < lowerCase.length()) {
                int i2 = i + 1;
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                // Pattern.quote keeps characters such as '.' or '(' in the query literal instead
                // of letting them act as regex syntax.
                sb.append(Pattern.quote(String.valueOf(lowerCase.charAt(i))));
                i = i2;
            }
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            LinkedList<Slot<AppInfoParcel>> linkedList = new LinkedList<>();
            // A failure while compiling or matching keeps the hits collected so far and goes
            // straight to sorting.
            try {
                Pattern compile = Pattern.compile(sb.toString());
                for (AppInfoParcel packageAppGroup : this.allApps) {
                    Matcher matcher = compile.matcher(packageAppGroup.processName.toLowerCase());
                    boolean find = matcher.find();
                    if (find) {
                        linkedList.add(new Slot<>(matcher.start(), matcher.group().length(), packageAppGroup));
                    }
                    if (!find) {
                        Matcher matcher2 = compile.matcher(packageAppGroup.packageName.toLowerCase());
                        if (matcher2.find()) {
                            linkedList.add(new Slot<>(matcher2.start(), matcher2.group().length(), packageAppGroup));
                        }
                    }
                }
            } catch (Exception unused) {
            }
            Collections.sort(linkedList, new Comparator<Slot<AppInfoParcel>>() {
                @Override
                public int compare(Slot<AppInfoParcel> first, Slot<AppInfoParcel> second) {
                    int compare = Integer.compare(first.length, second.length);
                    return compare == 0 ? Integer.compare(second.position, first.position) : compare;
                }
            });
            for (Slot<AppInfoParcel> slot : linkedList) {
                this.filteredApps.add(slot.item);
            }
            // Attaching the adapter again makes the RecyclerView rebind from the refilled
            // filteredApps.
            this.appList.setAdapter(this.searchAdapter);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Item 22 is the analysis entry added in onCreateOptionsMenu; every other item goes to the
        // superclass.
        if (menuItem.getItemId() != 22) {
            return super.onOptionsItemSelected(menuItem);
        }
        Analytics.logEvent(StringDecoder.decode(new byte[0], new byte[0]));
        startActivity(new Intent(getContext(), AppsAnalyzeActivity.class));
        return true;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        MenuItem add = menu.add(0, 22, 1, R.string.cy);
        add.setIcon(R.drawable.m2);
        add.setShowAsActionFlags(2);
        MenuItem add2 = menu.add(0, 21, 2, com.applovin.sdk.R.string.search_menu_title);
        add2.setIcon(R.drawable.n5);
        if (this.searchView == null) {
            this.searchView = new SearchView(requireContext());
            this.searchView.setIconifiedByDefault(true);
            this.searchView.setIconified(true);
            this.searchView.setQueryHint(getString(R.string.a19));
            this.searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppListFragment.this.letterSideBar.setVisibility(8);
                }
            });
            this.searchView.setOnQueryTextListener(new SearchQueryListener());
            this.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    return false;
                }
            });
        }
        add2.setActionView(this.searchView);
        add2.setShowAsActionFlags(2);
    }
    @Override
    public void onResume() {
        super.onResume();
        // A stored value of 0 means the hint has never been shown; showOverflowHint is then posted
        // on the view with a 20 ms delay instead of being called directly.
        if (DeviceInfoUtils.getSettingsPrefs().getLong(StringDecoder.decode(new byte[0], new byte[0]), 0L) == 0L) {
            requireView().postDelayed(this::showOverflowHint, 20L);
        }
    }
    /**
     * The permission-based path for SDK 31 and below. It creates the exportFile directory if
     * missing, targets a file in it named by buildCacheKey and copies selectedApp.dataDir there on
     * a new thread. The ready path in DownloadProgressListener points to the same file.
     */
    public final void saveApkToDownloads() {
        if (this.selectedApp != null) {
            ProgressDialogFragment newInstance = ProgressDialogFragment.newInstance(getParentFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String str = FileShareUtils.buildCacheKey(this.selectedApp.packageName, this.selectedApp.installTime);
            if (!FileShareUtils.exportFile.exists()) { FileShareUtils.exportFile.mkdirs(); }
            File file = new File(FileShareUtils.exportFile, str);
            // StorageAccess.fromPath is cast to UriPathSource so its uri can be passed to both the
            // copy task and the listener.
            Uri uri = ((UriPathSource) StorageAccess.fromPath(requireContext(), file.getPath())).uri;
            ThreadUtils2.runInNewThread(new FileCopyTask(this.selectedApp.dataDir, uri, new DownloadProgressListener(newInstance, str, uri), str));
        }
    }
    /**
     * The permission-based counterpart of exportApkToTree: it needs a cached icon and writes it as
     * a PNG to logFile under the buildTempKey name. That is the same location
     * DownloadCompleteCallback shows as the path.
     */
    public final void copyApkToShared() {
        if (this.selectedApp != null && this.selectedApp.icon != null) {
            final AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setCancelable(true);
            alertDialogFragment.show(getParentFragmentManager(), alertDialogFragment.toString());
            final String buildTempKey = FileShareUtils.buildTempKey(this.selectedApp.packageName, this.selectedApp.installTime);
            if (!FileShareUtils.logFile.exists()) { FileShareUtils.logFile.mkdirs(); }
            final File file = new File(FileShareUtils.logFile, buildTempKey);
            final DocumentNode data = StorageAccess.fromPath(DeviceDashApp.instance, file.getPath());
            final Drawable drawable = this.selectedApp.icon;
            ThreadUtils2.runInNewThread(new Runnable() {
                @Override
                public void run() {
                    // The PNG is written through a file uri, while the callback gets the
                    // DocumentNode uri for its share and launch buttons.
                    FileShareUtils.saveDrawableAsPng(drawable, Uri.fromFile(file), new DownloadCompleteCallback(alertDialogFragment, data.getUri(), buildTempKey));
                }
            });
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        if (!DeviceUtils.isActivityFinished(getActivity())) {
            if (PermissionUtils.allGranted(iArr)) {
                if (requestCode == 1) {
                    saveApkToDownloads();
                } else if (requestCode == 2) {
                    copyApkToShared();
                }
            } else if (requestCode == 1) {
                if (!PermissionUtils.hasAnyPermissionInFragment(this, StringDecoder.decode(new byte[0], new byte[0]))) {
                    DialogUtils.showMessage(requireActivity(), R.string.v2, R.string.nr);
                }
            } else if (requestCode == 2 && !PermissionUtils.hasAnyPermissionInFragment(this, StringDecoder.decode(new byte[0], new byte[0]))) {
                DialogUtils.showMessage(requireActivity(), R.string.v2, R.string.a0h);
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.h4, viewGroup, false);
        this.appList = (RecyclerView) inflate.findViewById(R.id.xb);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AppGroup(getString(R.string.a6m), this.userApps));
        arrayList.add(new AppGroup(getString(R.string.a4x), this.systemApps));
        this.groupAdapter = new GroupedAppAdapter(requireContext(), arrayList);
        this.groupAdapter.expandListener = new ExpandableListOwner.CollapseListener<AppInfoParcel>(this);
        this.groupAdapter.toggleGroup((ParcelableList) arrayList.get(0));
        this.groupAdapter.toggleGroup((ParcelableList) arrayList.get(1));
        this.appList.setAdapter(this.groupAdapter);
        requireContext();
        this.layoutManager = new LinearLayoutManager(1, false);
        this.appList.setLayoutManager(this.layoutManager);
        this.appList.setVisibility(4);
        this.searchAdapter = new SearchResultAdapter(this.filteredApps);
        this.letterSideBar = (WaveSideBarView) inflate.findViewById(R.id.a06);
        // A touched letter scrolls to the first row stored for it in letterIndex; letters with no
        // entry are ignored. scrollToPositionWithOffset with offset 0 puts that row at the top
        // rather than just bringing it into view.
        this.letterSideBar.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            public void onLetterTouched(WaveSideBarView sideBarView, String str) {
                Integer num = AppListFragment.this.letterIndex.get(str);
                if (num != null) {
                    int intValue = num;
                    AppListFragment.this.appList.scrollToPosition(intValue);
                    AppListFragment.this.layoutManager.scrollToPositionWithOffset(intValue, 0);
                }
            }
        });
        return inflate;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        this.packageReceiver = new PackageChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requireContext().registerReceiver(this.packageReceiver, intentFilter);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1002) {
            if (resultCode == -1 && intent != null) {
                Uri data = intent.getData();
                PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString()).apply();
                DeviceDashApp.instance.getContentResolver().takePersistableUriPermission(data, intent.getFlags() & 3);
                downloadApkToTree();
                return;
            }
            Toast.makeText(requireContext(), R.string.o2, Toast.LENGTH_SHORT).show();
        } else if (requestCode == 1003) {
            if (resultCode == -1 && intent != null) {
                Uri data2 = intent.getData();
                PrefsHelper.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data2.toString()).apply();
                DeviceDashApp.instance.getContentResolver().takePersistableUriPermission(data2, intent.getFlags() & 3);
                exportApkToTree();
                return;
            }
            Toast.makeText(requireContext(), R.string.o2, Toast.LENGTH_SHORT).show();
        }
    }
}
