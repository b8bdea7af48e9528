/*
 * Keeps an in-memory inventory of installed packages and builds per-app entries for a scan whose
 * results go out over the event bus. The constructor registers a package-change receiver, makes
 * sure the shared PackageCache exists, collects launcher labels, and fills the installed and
 * system maps before it sets initialized. init() then publishes the instance and wakes any threads
 * blocked in getInstance(). A scan runs in onEventAsync(ScanEvent): it waits for initialized,
 * replays results younger than 30 minutes, and otherwise rebuilds scanResults. Below API 26 it
 * waits for the asynchronous size callbacks that PackageStatsObserver delivers, coordinated
 * through scanInProgress, completedStats and pendingCount.
 */
package com.ns.dd.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;

import app.core.AbstractMarker2;
import app.core.AppItemEvent;
import app.core.AppListEvent;
import app.core.BooleanHolder;
import app.core.DatabaseHelper;
import app.core.DeviceInfoUtils;
import app.core.ErrorEvent;
import app.core.EventBus2;
import app.core.EventTracker2;
import app.core.LauncherPackageMonitor;
import app.core.MainThreadLatch;
import app.core.PackageAppInfo;
import app.core.PackageCache;
import app.core.PackageMonitor;
import app.core.PackageScanCallback;
import app.core.PermissionEvent;
import app.core.PermissionUtils;
import app.core.Placeholder2;
import app.core.ProcessInfo;
import app.core.ScanEvent;
import app.core.StoragePaths;
import app.core.StringDecoder;
import app.core.ThreadUtils2;

public class AppManager {
    /**
     * Assigned only in init(), under the class monitor; getInstance() blocks until it is non-null.
     */
    public static volatile AppManager instance;
    /**
     * Every package returned at startup plus any later added by addPackage, keyed by package name;
     * a concurrent map because the receiver, the loaders and the scan thread all touch it.
     */
    public final Map<String, PackageAppInfo> installedPackages;
    /**
     * The subset of startup packages with FLAG_SYSTEM set; filled only in the constructor.
     */
    public final Map<String, PackageAppInfo> systemPackages;
    /**
     * Entries from the latest full scan, keyed by package name; cleared at the start of each
     * rescan and also filled by PackageStatsObserver callbacks.
     */
    public final Map<String, ProcessInfo> scanResults;
    /**
     * Basic entries for packages that addPackage picked up after startup.
     */
    public final Map<String, ProcessInfo> cachedStats;
    /**
     * Package name to label for every package that has an activity matching the launcher query;
     * buildAppInfo tests membership in it.
     */
    public final Map<String, String> appLabels;
    public final Context context;
    public final PackageManager packageManager;
    public final PackageChangeReceiver packageReceiver;
    /**
     * True while a full scan runs; a Placeholder2 event clears it, which stops the scan loop and
     * the pre-26 wait, and the stats observer only counts callbacks while it is set.
     */
    public boolean scanInProgress = false;
    /**
     * Sent as the BooleanHolder value when cached results are replayed instead of rescanned.
     */
    public boolean forceRefresh;
    /**
     * Set at the end of the constructor; until then scans sleep and the receiver ignores
     * broadcasts.
     */
    public boolean initialized = false;
    /**
     * Size callbacks received during the current scan, compared with pendingCount in the pre-26
     * wait loop.
     */
    public int completedStats = 0;
    /**
     * Number of non-system apps in the current scan whose entries depend on a size request.
     */
    public int pendingCount = 0;
    /**
     * Wall-clock milliseconds when the last scan finished; 0 means no scan has finished yet and
     * forces a rescan.
     */
    public long lastScanTime = 0;

    public AppManager() {
        installedPackages = new ConcurrentHashMap<String, PackageAppInfo>();
        systemPackages = new ConcurrentHashMap<String, PackageAppInfo>();
        scanResults = new ConcurrentHashMap<String, ProcessInfo>();
        cachedStats = new ConcurrentHashMap<String, ProcessInfo>();
        appLabels = new ConcurrentHashMap<String, String>();
        context = DeviceDashApp.appContext;
        packageReceiver = new PackageChangeReceiver();
        // Two actions sharing one data scheme; onReceive handles both by calling addPackage with
        // the package name taken from the data string.
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageReceiver, filter);

        // Double-checked creation of the shared PackageCache under its class lock. On the main
        // thread a LauncherPackageMonitor is built directly. Otherwise a MainThreadLatch is posted
        // to the main looper and this thread blocks on the latch with no timeout, so the main
        // thread must not itself be waiting on this constructor. Any exception, interruption of
        // the wait included, falls back to a PackageMonitor.
        if (PackageCache.instance == null) {
            synchronized (PackageCache.class) {
                if (PackageCache.instance == null) {
                    Context ctx = DeviceDashApp.appContext;
                    try {
                        if (Thread.currentThread() == Looper.getMainLooper().getThread())
                            PackageCache.instance = new LauncherPackageMonitor(ctx.getApplicationContext());
                        else {
                            // The instance has to be created on the main thread; wait for it there
                            CountDownLatch cd = new CountDownLatch(1);
                            new Handler(Looper.getMainLooper()).post(new MainThreadLatch(ctx, cd));
                            cd.await();
                        }
                    } catch (Exception ignored) {
                        PackageCache.instance = new PackageMonitor(ctx.getApplicationContext());
                    }
                }
            }
        }
        PackageCache cache = PackageCache.instance;
        SettingsObserver observer = new SettingsObserver();
        PackageScanCallback callback = PackageScanCallback.INSTANCE;
        // The listener map is locked on itself while this manager's SettingsObserver is registered
        // with the scan callback.
        synchronized (cache.listeners) {
            cache.listeners.put(observer, callback);
        }

        packageManager = context.getPackageManager();

        // Rebuilt from the launcher query; several activities of one package simply overwrite that
        // package's entry with the same label.
        appLabels.clear();
        Intent launcher = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        launcher.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<ResolveInfo> allApps = packageManager.queryIntentActivities(launcher, 0);
        if (!allApps.isEmpty()) {
            for (ResolveInfo r : allApps) {
                if (!TextUtils.isEmpty(r.activityInfo.packageName)) {
                    String appName = r.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                    appLabels.put(r.activityInfo.packageName, appName);
                }
            }
        }

        ThreadUtils2.execute(new CacheDirCleaner());

        final List<PackageInfo> pkgList;
        List<PackageInfo> tmp = null;
        // If the package query throws, the error is reported and an empty list is used, so the
        // constructor still completes, with empty maps.
        try {
            tmp = packageManager.getInstalledPackages(0);
        } catch (Exception e) {
            tmp = Collections.emptyList();
            EventTracker2.INSTANCE.report(e);
        }
        pkgList = tmp;
        List<PackageAppInfo> packBuff = new ArrayList<PackageAppInfo>();
        // Each package goes into installedPackages and packBuff, and FLAG_SYSTEM ones also into
        // systemPackages; for example 120 packages with 40 system ones give sizes 120, 40 and 120.
        for (final PackageInfo pack : pkgList) {
            PackageAppInfo packageAppInfo = new PackageAppInfo(pack);
            if ((pack.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                systemPackages.put(pack.packageName, packageAppInfo);
            }
            installedPackages.put(pack.packageName, packageAppInfo);
            packBuff.add(packageAppInfo);
        }

        // Labels for all packages are loaded on the shared executor; if the executor rejects the
        // task it is dropped and startup continues.
        Runnable r = new PackageInfoLoader(packBuff);
        try {
            ThreadUtils2.executor.execute(r);
        } catch (RejectedExecutionException ignored) {

        }
        // Set only after the maps are filled, so scans and the receiver never act on a half-built
        // inventory.
        initialized = true;

        if (!EventBus2.getInstance().isRegistered(this))
            EventBus2.getInstance().register(this);
    }

    /** Builds the inventory (at the application's start) and hands it to the callers waiting in getInstance(). */
    public static void init() {
        // Constructed outside the lock. Assignment and notifyAll then happen together under the
        // class monitor, so a thread in getInstance() cannot miss the wakeup.
        AppManager manager = new AppManager();
        synchronized (AppManager.class) {
            instance = manager;
            AppManager.class.notifyAll();
        }
    }

    /**
     * Waits on the class monitor until init() publishes the instance; interruptions are swallowed
     * and the wait resumes, so it cannot return before init() has run.
     */
    public static AppManager getInstance() {
        synchronized (AppManager.class) {
            while (instance == null) {
                try {
                    AppManager.class.wait();
                } catch (InterruptedException ignored) {

                }
            }
        }
        return Objects.requireNonNull(instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignores names already in the inventory. A new package is loaded with signatures, stored,
     * announced with AppListEvent and label-loaded in the background. A size request follows: on
     * API 26+ through StorageStatsManager when usage access is granted (otherwise only the key is
     * set), and below 26 through the reflective stats call. A package that disappears again
     * (NameNotFoundException) leaves the maps untouched.
     */
    public final void addPackage(final String packageName) {
        if (installedPackages.containsKey(packageName))
            return;
        try {
            PackageInfo pak = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            final PackageAppInfo appInfo = new PackageAppInfo(pak);
            installedPackages.put(packageName, appInfo);
            EventBus2.getInstance().post(new AppListEvent());
            ThreadUtils2.execute(new PackageInfoLoader(Collections.singletonList(appInfo)));
            ProcessInfo info = buildAppInfo(pak);
            if (Build.VERSION.SDK_INT >= 26) {
                if (PermissionUtils.isAppOpAllowed(context))
                    queryStorageStats(packageName, info);
                else
                    info.key = packageName;
            } else
                fetchPackageSize(packageName, info);
            cachedStats.put(packageName, buildBasicAppInfo(pak));
        } catch (PackageManager.NameNotFoundException ignored) {

        }
    }

    /**
     * Read-only view backed by the live concurrent map, so packages added later appear in it.
     */
    public Map<String, PackageAppInfo> getInstalledPackages() {
        return Collections.unmodifiableMap(installedPackages);
    }

    public static boolean acceptPackage(final String packageName, final PackageInfo pak) {
        return true;
    }

    /**
     * Uses the package name as the label if loadLabel throws; key and packageName are both the
     * package name, and type follows FLAG_SYSTEM.
     */
    public final ProcessInfo buildBasicAppInfo(final PackageInfo packageInfo) {
        ProcessInfo ai = new ProcessInfo();
        try {
            ai.label = String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager));
        } catch (Exception e) {
            ai.label = packageInfo.packageName;
        }
        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0)
            ai.type = ProcessInfo.ProcessType.SYSTEM;
        else
            ai.type = ProcessInfo.ProcessType.USER;
        ai.packageName = packageInfo.packageName;
        ai.key = packageInfo.packageName;

        return ai;
    }

    /**
     * Sets only label, packageName and type on the result; the caller assigns key. Each call also
     * loads the description and runs two database queries, so a scan's cost grows with the package
     * count.
     */
    public final ProcessInfo buildAppInfo(final PackageInfo pak) {
        ProcessInfo out = new ProcessInfo();
        try {
            out.label = String.valueOf(pak.applicationInfo.loadLabel(packageManager));
        } catch (Exception ignored) {
            out.label = pak.packageName;
        }
        out.packageName = pak.packageName;
        String version = String.valueOf(pak.versionCode);
        int uid = pak.applicationInfo.uid;
        File file = new File(pak.applicationInfo.sourceDir);
        if (file.exists() && !file.isDirectory()) {
            long size = file.length();
        }
        int installMode;
        // The install-location field is looked up by name, first on PackageInfo and then on
        // ApplicationInfo; 0 is used when neither read succeeds.
        try {
            Field insLocFld = PackageInfo.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            installMode = insLocFld.getInt(pak);
        } catch (Exception e) {
            try {
                Field insLocFld = ApplicationInfo.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                installMode = insLocFld.getInt(pak.applicationInfo);
            } catch (Exception ignore) {
                installMode = 0;
            }
        }

        if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0)
            out.type = ProcessInfo.ProcessType.SYSTEM;
        else {
            out.type = ProcessInfo.ProcessType.USER;
            if (installMode == -1 || installMode == 1) {
            } else if (pak.applicationInfo.sourceDir.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            } else if (pak.applicationInfo.sourceDir.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                ;
        }
        boolean enabled = pak.applicationInfo.enabled;

        if (!appLabels.containsKey(pak.packageName)) {
            try {
                PackageInfo pi = packageManager.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), PackageManager.GET_SIGNATURES);
                if (pak.signatures != null) {
                    boolean valid = pi.signatures[0].equals(pak.signatures[0]);
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        String desc = String.valueOf(pak.applicationInfo.loadDescription(packageManager));


        String apk = pak.applicationInfo.sourceDir;
        String pkg = pak.packageName;

        // Both queries bind the package name as their only selection argument and read column 1 of
        // each row; each cursor is closed before the next query runs.
        Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase().query(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{pkg}, null, null, null);

        long last = 0;
        while (cursor.moveToNext()) {
            long bytes = cursor.getLong(1);
            last = bytes;
        }
        cursor.close();

        Cursor cursor2 = DatabaseHelper.getInstance(context).getReadableDatabase().query(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{pkg}, null, null, null);

        last = 0;
        while (cursor2.moveToNext()) {
            long bytes = cursor2.getLong(1);
            last = bytes;
        }
        cursor2.close();

        return out;
    }

    /**
     * A null name returns at once. Otherwise a hidden PackageManager method taking (String, int,
     * IPackageStatsObserver) is found on the runtime class and invoked; its result arrives later
     * in PackageStatsObserver. If reflection fails the error is printed and no callback comes,
     * leaving the pre-26 wait to end on its time budget.
     */
    public void fetchPackageSize(final String packageName, final ProcessInfo inf) {
        if (packageName == null)
            return;
        try {
            // The user id is derived from the calling uid
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Method method = packageManager.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, int.class, IPackageStatsObserver.class);
                // For example uid 1010123 / 100000 gives user 10, and uid 10123 gives user 0.
                method.invoke(packageManager, packageName, android.os.Process.myUid() / 100000, new PackageStatsObserver(inf));
            } else {
                Method method = packageManager.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, int.class, IPackageStatsObserver.class);
                method.invoke(packageManager, packageName, android.os.Process.myUid() / 100000, new PackageStatsObserver(inf));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the app's uid on the volume that holds the data directory and sets inf.key. An
     * IOException leaves the key unset; other exceptions propagate, and addPackage checks the
     * app-op before calling.
     */
    @TargetApi(26)
    public static void queryStorageStats(final String packageName, ProcessInfo inf) {
        try {
            StorageManager storageManager = (StorageManager) DeviceDashApp.appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StorageStatsManager storageStatsManager = (StorageStatsManager) DeviceDashApp.appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            UUID storageVolumeUUID = storageManager.getUuidForPath(Environment.getDataDirectory());
            StorageStats appStorageStats = storageStatsManager.queryStatsForUid(storageVolumeUUID, DeviceInfoUtils.getAppUid(DeviceDashApp.appContext, packageName));

            long cacheSize = appStorageStats.getCacheBytes();
            long dataSize = appStorageStats.getDataBytes();
            long totalSize = appStorageStats.getAppBytes();

            appStorageStats.getCacheBytes();
            appStorageStats.getDataBytes();
            appStorageStats.getAppBytes();

            inf.key = packageName;

            long storage = appStorageStats.getDataBytes();
        } catch (IOException ignored) {

        }
    }

    /**
     * Runs on an event-bus background thread and polls every 20 ms until the constructor has
     * finished.
     */
    public void onEventAsync(final ScanEvent msg) {
        while (!initialized)
            SystemClock.sleep(20);
        long diff = System.currentTimeMillis() - lastScanTime;
        // Rescan when nothing is cached or the last scan is at least 30 minutes old
        if (lastScanTime == 0 || diff >= 1800000L || scanResults.isEmpty()) {
            scanInProgress = true;
            scanResults.clear();
            // Iterates over a snapshot, so packages added meanwhile neither disturb the loop nor
            // join this scan.
            ArrayList<PackageAppInfo> appsList = new ArrayList<>(installedPackages.values());
            completedStats = 0;
            pendingCount = 0;
            PackageAppInfo datum;
            // Stops early once scanInProgress is cleared. It skips null entries, empty names, this
            // app itself, and disabled system apps whose enabled setting is explicitly DISABLED;
            // disabled system apps in any other state are still scanned.
            for (int index = 0; scanInProgress && index < appsList.size(); index++) {
                if ((datum = appsList.get(index)) == null)
                    continue;
                if (TextUtils.isEmpty(datum.packageInfo.packageName))
                    continue;
                if (TextUtils.equals(datum.packageInfo.packageName, context.getPackageName()))
                    continue;
                ApplicationInfo appInfo = datum.packageInfo.applicationInfo;
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0 &&
                        !appInfo.enabled) {
                    int state = packageManager.getApplicationEnabledSetting(datum.packageInfo.packageName);
                    if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                        continue;
                    }
                }
                ProcessInfo app = buildAppInfo(datum.packageInfo);
                // Non-system apps count toward pendingCount. On API 26+ they are stored and posted
                // at once; below 26 the observer stores and posts them when their size arrives.
                // System apps are stored and posted here, with no size request.
                if (app.type != ProcessInfo.ProcessType.SYSTEM) {
                    pendingCount++;
                    if (Build.VERSION.SDK_INT >= 26) {
                        app.key = datum.packageInfo.packageName;
                        scanResults.put(app.key, app);
                        EventBus2.getInstance().post(new AppItemEvent(app));
                    } else
                        fetchPackageSize(datum.packageInfo.packageName, app);
                    continue;
                }
                scanResults.put(datum.packageInfo.packageName, app);
                EventBus2.getInstance().post(new AppItemEvent(app));
            }
            // On API 26+ nothing is awaited, so the scan is stamped and its end announced with
            // BooleanHolder(false).
            if (Build.VERSION.SDK_INT >= 26) {
                lastScanTime = System.currentTimeMillis();
                scanInProgress = false;
                EventBus2.getInstance().post(new BooleanHolder(false));
            } else {
                // Wait until all size callbacks arrived or the time budget is used up
                int iter = 0;
                while (scanInProgress) {
                    SystemClock.sleep(50);
                    // The budget is pendingCount × 10 polls of 50 ms, i.e. 500 ms per pending app;
                    // 30 apps allow 300 polls, about 15 s. With pendingCount 0 the first check (0
                    // >= 0) ends at once. If scanInProgress is cleared elsewhere the loop exits
                    // without stamping lastScanTime or posting, so the next ScanEvent rescans.
                    if (iter >= (pendingCount * 10) || (pendingCount != 0 && completedStats == pendingCount)) {
                        lastScanTime = System.currentTimeMillis();
                        scanInProgress = false;
                        EventBus2.getInstance().post(new BooleanHolder(false));
                        return;
                    }
                    iter++;
                }
            }
        } else {
            // Replay path: every cached entry is marked not visible and reposted, then
            // forceRefresh is posted as the completion flag.
            for (ProcessInfo p : scanResults.values()) {
                p.visible = false;
                EventBus2.getInstance().post(new AppItemEvent(p));
            }
            EventBus2.getInstance().post(new BooleanHolder(forceRefresh));
        }
    }

    /**
     * Ends a running scan: the loop and the pre-26 wait both stop, and lastScanTime is not
     * updated.
     */
    public void onEventAsync(Placeholder2 msg) {
        scanInProgress = false;
    }

    public void onEventAsync(ErrorEvent msg) {
        throw null;
    }

    /**
     * After 300 ms on the main looper, opens PermissionDialogActivity with the package name and
     * permission as extras; NEW_TASK is needed because context is the application context rather
     * than an Activity.
     */
    public void onEventMainThread(final PermissionEvent msg) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, PermissionDialogActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), msg.packageName);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), msg.permission);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }, 300);
    }

    /**
     * Calls getLabel on each entry in list order; used with the full startup list and with
     * single-item lists from addPackage.
     */
    public static class PackageInfoLoader implements Runnable {

        public final List<PackageAppInfo> packages;

        public PackageInfoLoader(List<PackageAppInfo> packages) {
            this.packages = packages;
        }

        @Override
        public void run() {
            for (PackageAppInfo info : packages)
                info.getLabel();
        }
    }

    /**
     * Ignores broadcasts before initialization or without an action or data string. The package
     * name is the second piece of the data string split on a separator, and both actions go to
     * addPackage, which skips packages it already knows.
     */
    public class PackageChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if (action != null && initialized) {
                final String dataString = intent.getDataString();
                if (dataString == null) {
                    return;
                }
                final String packageName = dataString.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                final PackageManager pm = context.getPackageManager();
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    final boolean replacing = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    addPackage(packageName);
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    addPackage(packageName);
                }
            }
        }
    }

    /**
     * Deletes the files directly inside the directory, then the directory; File.delete only
     * removes empty directories, so a non-empty subdirectory stays, and so does dir.
     */
    public static class CacheDirCleaner implements Runnable {
        @Override
        public void run() {
            File dir = new File(StoragePaths.storageRoot + StoragePaths.appRoot);
            if (dir.exists()) {
                File[] files = dir.listFiles();
                for (File file : files)
                    file.delete();
                dir.delete();
            }
        }

    }

    /**
     * Binder callback tied to one ProcessInfo: it copies the cache size and key from the stats,
     * counts and posts the entry only while a scan is running, and stores it in scanResults by
     * package name either way.
     */
    public class PackageStatsObserver extends IPackageStatsObserver.Stub {

        public ProcessInfo processObj;

        public PackageStatsObserver(ProcessInfo obj) {
            processObj = obj;
        }

        @Override
        @SuppressLint(value = "NewApi")
        public void onGetStatsCompleted(PackageStats stats, boolean succeeded)
                throws RemoteException {
            processObj.cacheSize = stats.cacheSize;
            processObj.key = stats.packageName;
            if (scanInProgress) {
                completedStats++;

                EventBus2.getInstance().post(new AppItemEvent(processObj));
            }
            if (scanResults != null)
                scanResults.put(processObj.packageName, processObj);
        }

    }

    /**
     * Key registered in the PackageCache listener map; its manager field points back to the owning
     * AppManager.
     */
    public class SettingsObserver extends AbstractMarker2 {
        public final AppManager manager = AppManager.this;
    }
}
