/*
 * Tracks network traffic per app by sampling cumulative per-uid byte counters and turning them
 * into per-sample deltas. update is the periodic entry point: it refreshes deltas for the entries
 * in usageList, then calls collectRunningApps, which either rebuilds the app set through
 * collectInstalledApps or merges the existing entries by package. update then orders appList with
 * apps that have traffic first. usageList, statsByPackage, trackedUids and the two baseline maps
 * carry values from one call to the next in unsynchronized collections. The end of update also
 * gates a sync of appList on non-Wi-Fi networks and the clearing of a pending notification, both
 * driven by stored preference values.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.ns.dd.app.DeviceDashApp;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class UsageMonitor {
    /**
     * Declared volatile so a write is visible across threads; nothing in this class assigns it.
     */
    public static volatile UsageMonitor instance;
    public final Application app;
    public final Set<String> systemWhitelist;

    public long lastTotalRxBytes;
    public long lastTotalTxBytes;
    public long sampleInterval = 4000;
    /**
     * Number of running services plus processes recorded at the last rebuild; collectRunningApps
     * compares against it to decide whether to rescan.
     */
    public int appCount = 0;
    /**
     * Stays false below API 23 and is passed to every TrafficManager counter read.
     */
    public boolean hasUsageStats = false;
    public Thread worker;

    public final List<AppUsageStats> appList = new ArrayList<>();
    public final List<AppUsageStats> appStatsCache = new ArrayList<>();
    /**
     * Maps a uid to false when it was seen running but has no entry yet, and to true once
     * collectInstalledApps created its entry; uids absent from the map are never collected.
     */
    public final HashMap<Integer, Boolean> trackedUids = new HashMap<>();
    /**
     * Holds the last delta per uid, not a cumulative total, so entries recreated by a rebuild
     * start with the previous sample's rxBytes instead of zero.
     */
    public final Map<Integer, Long> rxBaselines = new HashMap<>();
    public final Map<Integer, Long> txBaselines = new HashMap<>();

    public boolean enabled = true, active = true;
    public long totalRxBytes = 0, totalTxBytes = 0;
    /**
     * One entry per package for the current pass; copied into appList at the end of
     * collectInstalledApps.
     */
    public final HashMap<String, AppUsageStats> statsByPackage = new HashMap<>();
    /**
     * Per-uid entries whose cumulative counters update refreshes each call; clearState empties it,
     * which happens on every call at API 26 and above.
     */
    public final ArrayList<AppUsageStats> usageList = new ArrayList<>();
    /**
     * Scratch partitions used only while sorting in update and emptied before it returns.
     */
    public final List<AppUsageStats> appsWithTraffic = new ArrayList<>(),
                                     appsWithoutTraffic = new ArrayList<>();
    /**
     * Counts non-Wi-Fi samples; the sync check runs only when it reaches an even value.
     */
    public int sampleCount;
    public boolean updating;
    /**
     * Zero means the stored notification time has not been loaded yet.
     */
    public long notifyTime = 0;
    /**
     * The notification check in update runs once every 1800 calls.
     */
    public long tickCounter;

    public UsageMonitor(final Application app) {
        this.app = app;
        this.systemWhitelist = AppStore.load(app);
        // Usage stats access is only checked above API 22; older devices keep the default false.
        if (Build.VERSION.SDK_INT > 22) {
            hasUsageStats = TrafficManager.checkNetworkAccess(app);
        }
    }

    /**
     * systemRx and systemTx are device-wide amounts for this sample; whatever exceeds the summed
     * deltas of the first eight apps in appList is credited to the top app.
     */
    public void update(long systemRx, long systemTx, Context ctx) {
        long packageRx, packageTx, rxTotal, txTotal;

        for (int i = 0, size = usageList.size(); i < size; ++i) {
            int uid = usageList.get(i).uid;
            rxTotal = TrafficManager.getRxBytes(uid, hasUsageStats);
            txTotal = TrafficManager.getTxBytes(uid, hasUsageStats);

            // Delta is the current cumulative counter minus the one stored last call, e.g. a
            // stored rxTotal of 10,000 and a current 14,500 give 4,500.
            packageRx = rxTotal - usageList.get(i).rxTotal;
            packageTx = txTotal - usageList.get(i).txTotal;

            // A negative counter means no value, and a negative delta means the counter went down;
            // both deltas are zeroed, while the new totals are still stored below so the next
            // delta starts from them.
            if (rxTotal < 0 || txTotal < 0 || packageRx < 0 || packageTx < 0) {
                packageRx = 0;
                packageTx = 0;
            }

            usageList.get(i).rxBytes = packageRx;
            usageList.get(i).txBytes = packageTx;

            // Saved so that collectInstalledApps can restore these deltas into entries it
            // recreates during the call below.
            rxBaselines.put(usageList.get(i).uid, packageRx);
            txBaselines.put(usageList.get(i).uid, packageTx);

            usageList.get(i).rxTotal = rxTotal;
            usageList.get(i).txTotal = txTotal;
            usageList.get(i).totalBytes = usageList.get(i).rxBytes + usageList.get(i).txBytes;
        }

        // May replace usageList and appList entirely, so the deltas just computed reach the new
        // entries only through the baseline maps.
        collectRunningApps(ctx);

        for (AppUsageStats stats : appList) {
            if (stats.totalBytes != 0) appsWithTraffic.add(stats);
            else appsWithoutTraffic.add(stats);
        }

        // Arguments are swapped in the comparison, giving descending totalBytes.
        Collections.sort(appsWithTraffic, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return Long.compare(((AppUsageStats)o2).totalBytes, ((AppUsageStats)o1).totalBytes);
            }
        });

        // Descending userFlag puts user apps (1) ahead of system apps (0) among apps with no
        // traffic.
        Collections.sort(appsWithoutTraffic, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return Integer.compare(((AppUsageStats)o2).userFlag, ((AppUsageStats)o1).userFlag);
            }
        });
        // Final order is all apps with traffic, then those without.
        appList.clear();
        appList.addAll(appsWithTraffic);
        appList.addAll(appsWithoutTraffic);
        appsWithTraffic.clear();
        appsWithoutTraffic.clear();

        if (appList.size() > 0) {
            // Traffic not attributed to the top apps is credited to the first one
            for (int i = 0; i < 8 && i < appList.size(); ++i) {
                // Example: systemRx of 10,000 minus top-app rxBytes summing to 7,000 leaves 3,000
                // added to the first app's rxBytes; its totalBytes is not recomputed.
                systemRx -= appList.get(i).rxBytes;
                systemTx -= appList.get(i).txBytes;
            }

            if (systemTx > 0) appList.get(0).txBytes += systemTx;
            if (systemRx > 0) appList.get(0).rxBytes += systemRx;

            String topAppLabel = appList.get(0).label;
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = cm.getActiveNetworkInfo();
            // With no active network, info is null and the sample counts as not Wi-Fi.
            boolean isWifi = (info != null && info.getType() == ConnectivityManager.TYPE_WIFI);

            if (!isWifi) {
                if (++sampleCount % 2 == 0) {
                    // updating keeps the sync block from being entered again while it runs.
                    if (!updating) {
                        updating = true;
                        long lastSync = PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        int collectCount = PrefsHelper.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        // A stored time of 0 (the default) always passes the 60-second gap.
                        if (System.currentTimeMillis() - lastSync > 60000) {
                            boolean shouldSync;

                            // Syncs when the stored count is 0 or 1, when the last sync is over a
                            // day old, or when it is within a day but on a different calendar day,
                            // e.g. last sync 23:50, now 00:10 the next day.
                            if (collectCount <= 1) {
                                shouldSync = true;
                            } else if (System.currentTimeMillis() - lastSync < TimeUnit.DAYS.toMillis(1)) {
                                final Calendar cal = Calendar.getInstance();
                                final Calendar calLast = Calendar.getInstance();
                                calLast.setTimeInMillis(lastSync);
                                shouldSync = (cal.get(Calendar.DAY_OF_YEAR) != calLast.get(Calendar.DAY_OF_YEAR));
                            } else {
                                shouldSync = true;
                            }
                            if (shouldSync) {
                                TrafficManager.getInstance(app).updateTargetPackage(appList);
                            }
                        }
                        // Reset whether or not a sync happened, so the next check waits for
                        // another two non-Wi-Fi samples.
                        updating = false;
                        sampleCount = 0;
                    }
                }
            }
        }

        // Counter is reset before the early return below, so a missing flag still waits another
        // 1800 calls before it is read again.
        if (++tickCounter >= 1800) {
            SharedPreferences prefs = PrefsHelper.prefs;
            boolean notifyPending = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            tickCounter = 0;
            if (!notifyPending) return;
            // The first pass only loads the stored time, defaulting to now; a later pass more than
            // 240 minutes after it cancels notification 206, clears the flag and forgets the time.
            if (notifyTime == 0) {
                notifyTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            } else if (System.currentTimeMillis() - notifyTime > TimeUnit.MINUTES.toMillis(240)) {
                NotificationManager nm = (NotificationManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                nm.cancel(206);
                prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();
                notifyTime = 0;
            }
        }
    }

    /**
     * Scans installed packages and builds one AppUsageStats per package whose uid trackedUids maps
     * to false and which requests the permission matched below. Below API 26, trackedUids must
     * already be seeded by collectRunningApps, otherwise nothing is collected.
     */
    public final void collectInstalledApps(Context ctx) {
        long packageRx, packageTx, rxTotal, txTotal;
        boolean isRunning;
        int uid, flags;
        PackageManager pm = ctx.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(
                PackageManager.GET_PERMISSIONS | PackageManager.GET_UNINSTALLED_PACKAGES);

        for (final PackageInfo pkg : packages) {
            final String[] permissions = pkg.requestedPermissions;

            if (permissions != null && permissions.length > 0) {
                for (String perm : permissions) {
                    // A package listing the permission twice is processed twice, but the second
                    // pass finds its uid already mapped to true and skips it; the same holds for
                    // later packages sharing a uid.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(perm)) {
                        uid = pkg.applicationInfo.uid;
                        rxTotal = TrafficManager.getRxBytes(uid, hasUsageStats);
                        txTotal = TrafficManager.getTxBytes(uid, hasUsageStats);

                        // Either counter being negative zeroes both, so totals stay non-negative.
                        if (rxTotal < 0 || txTotal < 0) {
                            rxTotal = 0;
                            txTotal = 0;
                        }

                        // On Android 8+, check whether the app is running (not stopped)
                        if (Build.VERSION.SDK_INT >= 26) {
                            final String pkgName = pkg.packageName;
                            if (Build.VERSION.SDK_INT >= 24) {
                                boolean stopped;
                                try {
                                    ApplicationInfo appInfo = DeviceDashApp.instance.getPackageManager()
                                            .getApplicationInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
                                    // Treated as running only when FLAG_STOPPED is clear; a failed
                                    // lookup counts as stopped.
                                    if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_STOPPED) <= 0) {
                                        stopped = false;
                                    }
                                    else {
                                        stopped = true;
                                    }
                                } catch (Exception e) {
                                    stopped = true;
                                }
                                isRunning = !stopped;
                            } else {
                                Process process = null;

                                try {
                                    byte[] psCmd = new byte[]{-32, -105};
                                    // If exec fails, process stays null, pidList stays empty and
                                    // the app counts as not running.
                                    process = Runtime.getRuntime().exec(StringDecoder.decode(psCmd, new byte[]{}));
                                } catch (IOException e) {}

                                List<Integer> pidList = new ArrayList<>();
                                if (process != null) {
                                    List<String> output = new ArrayList<>();

                                    DataOutputStream os = new DataOutputStream(process.getOutputStream());
                                    BufferedReader is = new BufferedReader(
                                            new InputStreamReader(process.getInputStream()));
                                    try {
                                        os.flush();
                                        process.waitFor();
                                        is.close();

                                        String line;
                                        // Keeps output lines that end with the package name or
                                        // contain it followed by a decoded suffix.
                                        while ((line = is.readLine()) != null) {
                                            if (line.endsWith(pkgName)
                                                    || line.contains(pkgName + (StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                                                output.add(line);
                                            }
                                        }
                                        process.destroy();
                                        for (String entry : output) {
                                            // The second space-separated field of each kept line
                                            // is parsed as a pid; a non-numeric field throws
                                            // NumberFormatException, which the catch below does
                                            // not handle.
                                            entry = entry.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
                                            final String[] pids = entry.split(" ");
                                            pidList.add(Integer.valueOf(pids[1]));
                                        }
                                    } catch (IOException | InterruptedException e) {}
                                    process.destroy();
                                }

                                if (pidList.size() > 0) {
                                    isRunning = true;
                                } else {
                                    isRunning = false;
                                }
                            }
                            if (isRunning) {
                                // Marks running apps as collectable for the check below; put does
                                // not overwrite a uid already mapped to true, since it only runs
                                // in this branch with false.
                                trackedUids.put(uid, false);
                            }
                        }
                        final Boolean isTrackable = trackedUids.get(uid);

                        // Only uids marked false are collected; null (never seen) and true
                        // (already collected) are skipped.
                        if (isTrackable != null && !isTrackable) {
                            final List<String> userApps = StoragePaths.getPackageNames();
                            String pkgName = pm.getNameForUid(uid);

                            // Packages listed by StoragePaths are skipped and their uid stays
                            // mapped to false.
                            if (!userApps.contains(pkgName)) {
                                trackedUids.put(uid, true);

                                final String packageName = pkg.packageName;
                                final AppUsageStats appStats = new AppUsageStats();
                                appStats.uid = uid;
                                appStats.packageName = packageName;
                                appStats.label = pkg.applicationInfo.loadLabel(pm).toString();

                                // Restores the delta update stored for this uid, or 0 when none
                                // exists.
                                if (rxBaselines.get(uid) != null) {
                                    packageRx = rxBaselines.get(uid);
                                } else {
                                    packageRx = 0;
                                }

                                if (txBaselines.get(uid) != null) {
                                    packageTx = txBaselines.get(uid);
                                } else {
                                    packageTx = 0;
                                }

                                appStats.rxBytes = packageRx;
                                appStats.txBytes = packageTx;
                                appStats.rxTotal = rxTotal;
                                appStats.txTotal = txTotal;
                                appStats.totalBytes = appStats.rxBytes + appStats.txBytes;


                                flags = pkg.applicationInfo.flags;
                                // System and updated system apps get userFlag 0 and are never
                                // tracked; other apps get userFlag 1 and are tracked unless the
                                // whitelist loaded by AppStore lists them.
                                if ((flags & ApplicationInfo.FLAG_SYSTEM) > 0 ||
                                        (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0) {
                                    appStats.userFlag = 0;
                                    appStats.shouldTrack = false;
                                } else {
                                    appStats.userFlag = 1;
                                    appStats.shouldTrack = !systemWhitelist.contains(appStats.packageName);
                                }

                                usageList.add(appStats);
                                // An earlier entry for the same package has its totals added to
                                // this one; since appStats is also in usageList, the next delta in
                                // update is measured against the summed totals.
                                AppUsageStats existingStats = statsByPackage.get(packageName);

                                if (existingStats != null) {
                                    appStats.rxTotal += existingStats.rxTotal;
                                    appStats.txTotal += existingStats.txTotal;
                                }

                                statsByPackage.put(packageName, appStats);
                            }
                        }
                    }
                }
            }
        }
        // appList order follows HashMap iteration, which is why update sorts afterwards.
        copyMapToList(statsByPackage, appList);
    }

    /**
     * At API 26 and above always clears state and rescans. Below that, an unchanged count of
     * running services plus processes with a non-empty appList only re-merges usageList by
     * package; otherwise it seeds trackedUids with every running uid and rescans.
     */
    public void collectRunningApps(Context ctx) {
        if (Build.VERSION.SDK_INT >= 26) {
            clearState();
            collectInstalledApps(ctx);
            return;
        }
        final ActivityManager manager = (ActivityManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        List<ActivityManager.RunningAppProcessInfo> procs = manager.getRunningAppProcesses();
        if (procs == null) {
            // A null process list is treated as empty so the count below still works.
            procs = Collections.emptyList();
        }

        int count = services.size() + procs.size();
        // Example: 12 services and 30 processes give 42; if appCount is also 42, no rescan
        // happens, even if different apps are running.
        if (count == appCount && appList.size() != 0) {
            final HashMap<String, AppUsageStats> mergedMap = new HashMap<>();

            for (AppUsageStats appStats : usageList) {
                // The first entry per package becomes the merged one and later ones add their
                // deltas onto it, changing that usageList object in place; cumulative totals are
                // not summed.
                AppUsageStats prevStats = mergedMap.get(appStats.packageName);
                if (prevStats != null) {
                    prevStats.rxBytes += appStats.rxBytes;
                    prevStats.txBytes += appStats.txBytes;
                    prevStats.totalBytes += appStats.totalBytes;
                    mergedMap.put(appStats.packageName, prevStats);
                } else {
                    mergedMap.put(appStats.packageName, appStats);
                }
            }
            copyMapToList(mergedMap, appList);
        } else {
            clearState();
            count = services.size();
            // Records the combined count for the next comparison.
            appCount = procs.size() + count;

            for (ActivityManager.RunningAppProcessInfo proc : procs) {
                if (!trackedUids.containsKey(proc.uid)) {
                    trackedUids.put(proc.uid, false);
                }
            }
            for (ActivityManager.RunningServiceInfo service : services) {
                if (!trackedUids.containsKey(service.uid)) {
                    trackedUids.put(service.uid, false);
                }
            }
            collectInstalledApps(ctx);
        }
    }

    /**
     * Empties the per-pass collections but keeps the baseline maps and appCount, so deltas and the
     * count check survive a rebuild.
     */
    public final void clearState() {
        if (appList.size() > 0) appList.clear();
        if (usageList.size() > 0) usageList.clear();
        statsByPackage.clear();
        trackedUids.clear();
    }

    public final void copyMapToList(HashMap<String, AppUsageStats> map, List<AppUsageStats> list) {
        // Clearing first makes the list mirror the map's values exactly.
        list.clear();
        for (String key : map.keySet()) {
            list.add(map.get(key));
        }
    }
}
