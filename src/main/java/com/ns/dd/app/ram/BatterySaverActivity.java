/*
 * Builds on ScanActivityBase. onCreate reads the launch extras into fields before handing off to
 * the base class, the scan result arrives as a message on uiHandler, and Panel renders allApps as
 * a multiple-choice list whose clicks write back into each AppItem's checked flag. startClean then
 * goes either straight to openSlightBoost or through the permission dialog, and onActivityResult
 * re-enters openSlightBoost once access is granted. allApps is the shared state: the handler
 * replaces it, the panel edits it and openSlightBoost reads it.
 */
package com.ns.dd.app.ram;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.core.AppItem;
import app.core.AppStore;
import app.core.BatterySaverDialog;
import app.core.ScanActivityBase;
import app.core.StringDecoder;
import app.core.ToastRunnable;
import app.core.UsageStatsUtils;

/**
 * The battery saver: scans the apps that are running (all, or the one named by startScan), lists
 * them with the ones to stop checked, and then stops the checked ones through
 * PowerBoostSlightActivity. Stopping needs usage access; without it a dialog offers to get it
 * (GetPermissionBackActivity) or to go on with the slight boost.
 */
public class BatterySaverActivity extends ScanActivityBase implements BatterySaverDialog.BatterySaverListener {
    public static final String EXTRA_AUTO_CLEAN = "autoClean";
    public static final String EXTRA_SKIP_UNSELECTED = "skipUnselected";
    public static final String EXTRA_PACKAGE = "packageName";
    public static final String EXTRA_OVERLAY = "overlay";

    public boolean isOverlayMode;
    public boolean reduced;
    public boolean reusePackages;
    public boolean showsCleanTitle;
    public boolean skipUnselected;
    /**
     * Null means every app is scanned; otherwise it holds the one package from EXTRA_PACKAGE.
     */
    public String[] packageNames;
    public Set<String> filter;
    public Panel panel;
    public Thread workerThread2;
    /**
     * Starts empty and is replaced whole by a what-2 message, never edited in size by the panel.
     */
    public ArrayList<AppItem> allApps = new ArrayList<>();
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Messages that arrive after finish are dropped, so a late scan result does not touch
            // a closing screen.
            if (isFinishing()) {
                return;
            }
            // what 2 carries the found list in obj and redraws the list; what 1 carries the
            // selected count in arg1 and updates only the summary.
            if (message.what == 2) {
                allApps = (ArrayList<AppItem>) message.obj;
                panel.showApps();
            } else if (message.what == 1) {
                panel.showSelected(message.arg1);
            }
        }
    };

    /** Whether the platform can tell which apps ran lately (the usage stats API). */
    public static boolean isSupported() {
        // The usage stats API came with API 21 (LOLLIPOP), so earlier versions report no support.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Opens the battery saver; autoClean stops the found apps at once, packageName limits the scan to one app. */
    public static void startScan(Context context, boolean autoClean, boolean skipUnselected, String packageName) {
        Intent intent = new Intent(context, BatterySaverActivity.class);
        intent.putExtra(EXTRA_AUTO_CLEAN, autoClean);
        intent.putExtra(EXTRA_SKIP_UNSELECTED, skipUnselected);
        // A null packageName is sent as is, and onCreate then scans all apps.
        intent.putExtra(EXTRA_PACKAGE, packageName);
        context.startActivity(intent);
    }

    /**
     * Adds to items the launchable apps that are not stopped, not this app, not on the whitelist
     * and, when names are given, among them. System apps count only with includeSystem; in
     * overlay mode every app found is checked, else only user apps.
     */
    public static void collectApps(BatterySaverActivity activity, List<AppItem> items, String[] names, int flags,
                                   boolean includeSystem, boolean overlay, Set<String> whitelist) {
        PackageManager pm = activity.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(flags);
        for (ApplicationInfo app : apps) {
            // Skipped: this app itself, apps in the stopped state, whitelisted packages and
            // packages with no launcher entry.
            if (app.packageName.equals(activity.getPackageName()) || (app.flags & ApplicationInfo.FLAG_STOPPED) != 0
                    || (whitelist != null && whitelist.contains(app.packageName))
                    || pm.getLaunchIntentForPackage(app.packageName) == null) {
                continue;
            }
            boolean system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // && binds tighter than ||, so a system app is dropped when includeSystem is false,
            // and any app is dropped when names is given and lacks it. Example: names {"x"} with
            // includeSystem true keeps only x, system app or not.
            if (system && !includeSystem || names != null && !contains(names, app.packageName)) {
                continue;
            }
            AppItem item = new AppItem();
            item.packageName = app.packageName;
            item.label = String.valueOf(pm.getApplicationLabel(app));
            // Example: outside overlay mode a system app kept by includeSystem is listed unchecked
            // and a user app checked; in overlay mode both start checked.
            item.checked = overlay || !system;
            item.amount = 1;
            items.add(item);
        }
    }

    public static boolean contains(String[] names, String name) {
        for (String each : names) {
            // name is the receiver, so null entries in names are harmless; name itself must not be
            // null.
            if (name.equals(each)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        isOverlayMode = intent.getBooleanExtra(EXTRA_OVERLAY, false);
        // The auto-clean extra sets the title flag.
        showsCleanTitle = intent.getBooleanExtra(EXTRA_AUTO_CLEAN, false);
        skipUnselected = intent.getBooleanExtra(EXTRA_SKIP_UNSELECTED, false);
        String packageName = intent.getStringExtra(EXTRA_PACKAGE);
        packageNames = packageName == null ? null : new String[]{packageName};
        filter = AppStore.getWhitelist(this);
        // The extras are read into fields before super.onCreate, so they are already set while the
        // base class's creation runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
    }

    /** Stops the checked apps: with usage access straight away, else after the permission dialog. */
    public void startClean() {
        // Usage access is checked at each call, since it can be withdrawn between runs.
        if (UsageStatsUtils.isAppOpAllowed(this)) {
            openSlightBoost();
        } else {
            BatterySaverDialog dialog = new BatterySaverDialog(this);
            dialog.listener = this;
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The access is checked again instead of resultCode, because GetPermissionBackActivity
        // reports RESULT_OK also when it finishes without a grant.
        if (requestCode == 1586 && UsageStatsUtils.isAppOpAllowed(this)) {
            openSlightBoost();
        }
    }

    /** Hands the checked apps to PowerBoostSlightActivity, which stops them one by one. */
    public void openSlightBoost() {
        ArrayList<AppItem> checked = new ArrayList<>();
        for (AppItem item : allApps) {
            if (item.checked) {
                checked.add(item);
            }
        }
        // With nothing checked there is nothing to hand on, so the result path closes the screen
        // at once.
        if (checked.isEmpty()) {
            showResult(0);
            return;
        }
        Intent intent = new Intent(this, PowerBoostSlightActivity.class);
        // The ArrayList goes as a Serializable extra, so AppItem must be serializable for the
        // intent to be sent.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), checked);
        startActivity(intent);
        // Finishing here keeps Back from returning to the scan once the boost screen is up.
        finish();
    }

    /** Nothing (more) to stop: says so and closes. */
    public void showResult(int stoppedCount) {
        // A posted Runnable bypasses handleMessage, so the isFinishing check there does not stop
        // this toast, even though finish follows.
        uiHandler.post(new ToastRunnable(this));
        finish();
    }

    /** The list of found apps under the scan animation, with a summary line. */
    public class Panel {
        public final TextView summary;
        public final ListView list;

        public Panel(ViewGroup root) {
            LinearLayout content = root.findViewById(R.id.xk);
            summary = new TextView(root.getContext());
            list = new ListView(root.getContext());
            // In multiple-choice mode a click toggles the row's checked state before the listener
            // runs, so isItemChecked already reports the new state.
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            list.setOnItemClickListener((parent, view, position, id) -> {
                // Row positions match allApps indexes because showApps builds the adapter from
                // allApps in order.
                allApps.get(position).checked = list.isItemChecked(position);
                // The count is rebuilt from all items on each click instead of adjusted, so it
                // cannot drift from the flags.
                int selected = 0;
                for (AppItem item : allApps) {
                    selected += item.checked ? 1 : 0;
                }
                showSelected(selected);
            });
            content.addView(summary);
            // Height 0 with weight 1 makes the list fill the space left under the summary.
            content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        public void showApps() {
            List<String> labels = new ArrayList<>();
            for (AppItem item : allApps) {
                labels.add(item.label);
            }
            // A fresh adapter is built each time, so the checks are restored from each item's
            // checked flag right after.
            list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_multiple_choice, labels));
            for (int i = 0; i < allApps.size(); i++) {
                list.setItemChecked(i, allApps.get(i).checked);
            }
        }

        public void showSelected(int selected) {
            // Example: 3 of 10 apps checked shows "3 / 10".
            summary.setText(selected + " / " + allApps.size());
        }
    }
}
