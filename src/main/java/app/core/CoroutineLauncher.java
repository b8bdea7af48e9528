/*
 * Static helpers used across the app, in four groups. The first queries the device, network and
 * telephony, fetching system services through the DeviceDashApp singleton. The second is coroutine
 * plumbing that merges contexts and then starts, resumes, delays and times out continuations. The
 * third covers messaging analytics, the notification delegate and storage URLs, and the fourth
 * builds UI rows, theme colours and widget requests and opens files. No helper keeps instance
 * state; shared state lives in the app singleton, AppManager's installed-package map and the
 * PrefsHelper preferences, which recordSessionStart writes and isIntervalElapsed reads.
 * launch$default, withContext and withTimeout build on intercepted, createCoroutine, getDispatcher
 * and ensureActive further down, and the four run*Scope methods all go through launch$default.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.ns.dd.app.AppManager;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.provider.DDFileProvider;
import com.ns.dd.app.provider.DashWidgetProvider;
import com.ns.dd.util.PackageUtil;
import com.ns.device.info.dashboard.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CoroutineLauncher {

    /**
     * Counts activities that resolve the intent with MATCH_DEFAULT_ONLY, which limits matches to
     * activities that accept implicit launches. The autostart helpers check this before
     * startActivityForResult, so an intent that no activity handles is simply not started.
     */
    public static boolean canHandleIntent(Intent intent, Context context) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * True only when the reflective lookup in invokeStaticString yields a non-empty string. That
     * helper swallows every failure except IllegalArgumentException and returns an empty string,
     * so a missing class or method reads as false rather than throwing.
     */
    public static boolean isNativeAvailable() {
        return !TextUtils.isEmpty(invokeStaticString(DeviceDashApp.instance, StringDecoder.decode(new byte[0], new byte[0])));
    }

    /**
     * getNetworkType maps every mobile subtype to a bucket from 1 to 4, so this is true for any
     * cellular bucket, 4 included. No network (0), Wi-Fi (5) and other transports (-1) give false.
     */
    public static boolean isSlowCellular() {
        int networkType = getNetworkType();
        return networkType == 1 || networkType == 2 || networkType == 3 || networkType == 4;
    }

    /**
     * From API 23 the platform's getPhoneCount answers directly. Older releases try two reflective
     * methods in turn, reading the first as an Integer phone count and the second as a Boolean. If
     * both fail for any reason, such as a missing method or a result of the wrong type, the device
     * counts as single-SIM.
     */
    public static boolean isDualSimDevice() {
        TelephonyManager tm = (TelephonyManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (tm == null) {
            return false;
        }
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return tm.getPhoneCount() > 1;
        }
        try {
            Method m = TelephonyManager.class.getMethod(StringDecoder.decode(new byte[0], new byte[0]));
            m.setAccessible(true);
            return ((Integer) m.invoke(tm)).intValue() > 1;
        } catch (Exception e) {
            try {
                Method m = TelephonyManager.class.getMethod(StringDecoder.decode(new byte[0], new byte[0]));
                m.setAccessible(true);
                return (Boolean) m.invoke(tm);
            } catch (Exception e2) {
                return false;
            }
        }
    }

    /**
     * Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM. GET_UNINSTALLED_PACKAGES lets the lookup also
     * find packages whose data is retained. A null or empty name gives false, and so does any
     * failure, including an unknown package.
     */
    public static boolean isSystemApp(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            ApplicationInfo ai = DeviceDashApp.instance.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (ai != null && (ai.flags & 1) > 0) {
                return true;
            }
            return false;
        } catch (Exception e2) {
            return false;
        }
    }

    /**
     * Either test is enough. The no-break space U+00A0 passes isSpaceChar but fails isWhitespace,
     * while tab and newline pass only isWhitespace, so all three count as whitespace here.
     */
    public static final boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Needs both Wi-Fi bucket 5 from getNetworkType and a non-null WifiInfo. A Wi-Fi network
     * reported while the WifiManager is unavailable therefore counts as not connected.
     */
    public static boolean isWifiConnected() {
        return getNetworkType() == 5 && getWifiInfo() != null;
    }

    /**
     * Reads the lowest byte first, the layout DhcpInfo uses for its address ints. For 0x0101A8C0
     * the four masked bytes are 192, 168, 1 and 1, with the decoded separator between each pair.
     * Masking with 255 after each shift cancels the sign extension of >> when the top byte is 128
     * or more.
     */
    public static String ipToString(int addr) {
        return (addr & 255) + StringDecoder.decode(new byte[0], new byte[0]) + ((addr >> 8) & 255) + StringDecoder.decode(new byte[0], new byte[0]) + ((addr >> 16) & 255) + StringDecoder.decode(new byte[0], new byte[0]) + ((addr >> 24) & 255);
    }

    /**
     * The factory that createProviderComponent registers calls this. It asks the component
     * container for the Context dependency, lets the extractor derive a version string from it,
     * and pairs that string with the given name in a ServiceRegistration.
     */
    public static ServiceEntry buildRegistration(String firebaseApp2, ServiceBuilder.VersionExtractor<Context> str2, CoreApp.Components c) {
        String version = str2.create((Context) c.get(Context.class));
        return new ServiceRegistration(firebaseApp2, version);
    }

    /**
     * Acts only when the Binder calling UID equals this app's UID; otherwise it logs and returns.
     * The preference flag is written, on the application context when there is one, before the
     * delegate changes. Granting sets the delegate package. Revoking clears the delegate only when
     * it is currently that package, so any other delegate is left alone. The finally block calls
     * trySetResult on every path, including the early return and an exception, so a caller waiting
     * on the task gets a result.
     */
    public static void setNotificationDelegate(Context context, boolean granted, TaskCompletionSource tcs) {
        try {
            boolean z = true;
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                z = false;
            }
            if (!z) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                return;
            }
            Context otherContext = context.getApplicationContext();
            Context preferenceContext = otherContext != null ? otherContext : context;
            SharedPreferences sharedPreferences = preferenceContext.getSharedPreferences("com.google.firebase.messaging", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("proxy_notification_initialized", true);
            edit.apply();
            NotificationManager nm = (NotificationManager) context.getSystemService(NotificationManager.class);
            if (granted) {
                nm.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(nm.getNotificationDelegate())) {
                nm.setNotificationDelegate(null);
            }
        } finally {
            tcs.trySetResult(null);
        }
    }

    /**
     * Mask bit 1 replaces the context with the empty context, and bit 2 selects the DEFAULT start.
     * Without bit 2 the start option stays null and the method throws a NullPointerException, so
     * callers must set that bit, as the run*Scope helpers do with mask 3. When any element of the
     * scope's context reports itself as copyable, the context is folded into copies before the
     * given context is added. LAZY builds a BuilderCoroutine that keeps the block for later; every
     * other option builds an active StandaloneCoroutine.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStartOption start, BiInvoker block, int i, Object obj) {
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The passed start option is only used through the default mask.
        CoroutineStartOption startOption;
        if ((i & 2) != 0) {
            startOption = CoroutineStartOption.DEFAULT;
        } else {
            startOption = null;
        }
        CoroutineContext scopeContext = scope.getCoroutineContext();
        CoroutineContext newContext = (((Boolean) scopeContext.fold(Boolean.FALSE, CopyableCheck.INSTANCE)).booleanValue()
                ? (CoroutineContext) scopeContext.fold(EmptyCoroutineContext.INSTANCE, CopyableFold.INSTANCE) : scopeContext).plus(context);
        // The identity check avoids adding DefaultScheduler when the merged context is that
        // scheduler itself. Any other context that has no Dispatcher element gets it appended.
        if (newContext != DefaultScheduler.INSTANCE && newContext.get(Dispatcher.DEFAULT) == null) {
            newContext = newContext.plus(DefaultScheduler.INSTANCE);
        }
        if (startOption == null) {
            throw null;
        }
        StandaloneCoroutine coroutine;
        if (startOption == CoroutineStartOption.LAZY) {
            coroutine = new BuilderCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        // Ordinal 0 starts the block through HttpUtilsKt.startCoroutine. Ordinal 1 does nothing
        // here and leaves the coroutine to be started later. Ordinal 2 creates and intercepts the
        // continuation and resumes it with Unit at once. Ordinal 3 runs the block on the current
        // thread. Any other ordinal throws NoBranchMatchedException.
        int ordinal = startOption.ordinal();
        if (ordinal == 0) {
            HttpUtilsKt.startCoroutine(block, coroutine, coroutine, null, 4);
        } else if (ordinal == 2) {
            NullChecks.checkNotNullParameter(block, "<this>");
            NullChecks.checkNotNullParameter(coroutine, "completion");
            intercepted(createCoroutine(block, coroutine, coroutine)).resumeWith(Unit.INSTANCE);
        } else if (ordinal == 3) {
            NullChecks.checkNotNullParameter(coroutine, "completion");
            Object result;
            // The undispatched path installs the coroutine's thread-context values while the block
            // runs and restores them in finally, even when the block throws. A thrown exception
            // completes the coroutine with a failure and returns it. Any value other than
            // COROUTINE_SUSPENDED means the block finished without suspending, so the coroutine is
            // resumed with it here; a block that suspended resumes the coroutine itself later.
            try {
                CoroutineContext coroutineContext = coroutine.getContext();
                Object oldValue = ThreadContextUtils.updateThreadContext(coroutineContext, null);
                try {
                    FunctionCasts.castToFunction(block, 2);
                    result = block.invoke(coroutine, coroutine);
                } finally {
                    ThreadContextUtils.restoreThreadContext(coroutineContext, oldValue);
                }
            } catch (Throwable e) {
                coroutine.resumeWith(createFailure(e));
                return coroutine;
            }
            if (result != CoroutineState.COROUTINE_SUSPENDED) {
                coroutine.resumeWith(result);
            }
        } else if (ordinal != 1) {
            throw new NoBranchMatchedException();
        }
        return coroutine;
    }

    /**
     * Wraps the initializer in a LazyValue3 built with a null second argument and mask 2; a null
     * initializer is rejected first.
     */
    public static final <T> LazyValue2<T> lazyValue(Deferred<? extends T> initializer) {
        NullChecks.checkNotNullParameter(initializer, "initializer");
        return new LazyValue3<>(initializer, null, 2);
    }

    /**
     * Collections.singletonList gives a fixed one-element list, so add, remove and set throw
     * UnsupportedOperationException.
     */
    public static final <T> List<T> singletonListOf(T element) {
        List<T> singletonList = Collections.singletonList(element);
        NullChecks.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Returns an empty list when AppManager has no installed-package map. From API 26 it queries
     * StorageStatsManager for each package's UID on the data-directory volume and adds one entry
     * per package. That entry is added even when the query throws IOException, in which case its
     * sizes keep the defaults of a fresh PackageStats. Earlier releases call a PackageManager
     * method by reflection with an observer that fills a latch, and add only the packages whose
     * observer delivered a result.
     */
    public static List<PackageStats> collectCacheStats() {
        Map<String, PackageAppInfo> installedApps = AppManager.getInstance().getInstalledPackages();
        PackageManager pm = DeviceDashApp.instance.getPackageManager();
        ArrayList<PackageStats> allstats = new ArrayList<>();
        if (installedApps == null) {
            return allstats;
        }
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            StorageManager storageManager = (StorageManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            for (Map.Entry<String, PackageAppInfo> appInfoEntry : installedApps.entrySet()) {
                String pkgName = appInfoEntry.getKey();
                appInfoEntry.getValue().getLabel();
                PackageStats stats = new PackageStats(pkgName);
                try {
                    Application app = ActivityThread.currentApplication();
                    UUID uuid = storageManager.getUuidForPath(Environment.getDataDirectory());
                    StorageStats storageStats = storageStatsManager.queryStatsForUid(uuid, CoroutineLauncher.getAppUid(app, pkgName));
                    stats.cacheSize = storageStats.getCacheBytes();
                    // External cache bytes are read only from API 31; on older releases the field
                    // keeps its default.
                    if (android.os.Build.VERSION.SDK_INT >= 31) {
                        stats.externalCacheSize = storageStats.getExternalCacheBytes();
                    }
                } catch (IOException e) {
                }
                allstats.add(stats);
            }
        } else {
            for (Map.Entry<String, PackageAppInfo> appInfoEntry2 : installedApps.entrySet()) {
                String pkgName2 = appInfoEntry2.getKey();
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    StatsLatch statsLatch = new StatsLatch<>(1);
                    try {
                        byte[] name = new byte[]{-30, -72, -15, -115, -28, -66, -18, -68, -30, -72, -42, -76,
                                -1, -72, -52, -77, -29, -78, -60, -82, -48, -82, -32, -81};
                        // Dividing the process UID by 100000 gives the Android user ID, because
                        // each user owns a block of 100000 UIDs; UID 1010123, for example, is user
                        // 10. Each call waits up to five seconds for its package, so with N
                        // packages the loop can block the calling thread for up to 5N seconds. A
                        // timeout or any reflective failure skips only that package.
                        pm.getClass().getDeclaredMethod(StringDecoder.decode(name, new byte[0]), String.class, Integer.TYPE, IPackageStatsObserver.class).invoke(pm, pkgName2, android.os.Process.myUid() / 100000, new PackageUtil.PackageStatsObserver(pkgName2, statsLatch));
                        statsLatch.await(5L, TimeUnit.SECONDS);
                        PackageStats pStats = (PackageStats) statsLatch.result;
                        if (pStats != null) {
                            allstats.add(pStats);
                        }
                    } catch (Exception e2) {
                    }
                } else {
                    // Below API 24 the same observer-and-latch pattern runs with a different
                    // reflective method name and the same user-ID argument; a failure again skips
                    // just that package.
                    try {
                        StatsLatch statsLatch2 = new StatsLatch<>(1);
                        byte[] name = new byte[]{-35, -31, -50, -44, -37, -25, -47, -27, -35, -31, -23, -19,
                                -64, -31, -13, -22, -36, -21};
                        pm.getClass().getDeclaredMethod(StringDecoder.decode(name, new byte[0]), String.class, Integer.TYPE, IPackageStatsObserver.class).invoke(pm, pkgName2, android.os.Process.myUid() / 100000, new PackageUtil.PackageStatsObserver(pkgName2, statsLatch2));
                        statsLatch2.await(5L, TimeUnit.SECONDS);
                        PackageStats pStats2 = (PackageStats) statsLatch2.result;
                        if (pStats2 != null) {
                            allstats.add(pStats2);
                        }
                    } catch (Exception e3) {
                    }
                }
            }
        }
        return allstats;
    }

    /**
     * Does nothing when CoreApp.getInstance throws IllegalStateException, meaning the default app
     * has not been set up. A null bundle is handled as an empty one. The c_id and c_l entries are
     * copied when present, while the m_l and m_c entries are copied only when non-empty. The
     * timestamp and udt entries are parsed as ints; a non-numeric value is logged as a warning and
     * left out, and the event is still logged.
     */
    public static void logEventToAnalytics(String event, Bundle bundle) {
        int campaign;
        try {
            CoreApp.getInstance();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        Bundle params = new Bundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        String messageId = bundle.getString("google.c.a.c_id");
        if (messageId != null) {
            params.putString("_nmid", messageId);
        }
        String label = bundle.getString("google.c.a.c_l");
        if (label != null) {
            params.putString("", label);
        }
        String messageLabel = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(messageLabel)) {
            params.putString("label", messageLabel);
        }
        String messageChannel = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            params.putString("message_channel", messageChannel);
        }
        String topicName = getTopicSender(bundle);
        if (topicName != null) {
            params.putString("", topicName);
        }
        String sendTime = bundle.getString("google.c.a.ts");
        if (sendTime != null) {
            try {
                params.putInt("", Integer.parseInt(sendTime));
            } catch (NumberFormatException e2) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e2);
            }
        }
        String udt = bundle.containsKey("google.c.a.udt") ? bundle.getString("google.c.a.udt") : null;
        if (udt != null) {
            try {
                params.putInt("", Integer.parseInt(udt));
            } catch (NumberFormatException e3) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e3);
            }
        }
        // A bundle that MessageParser reports as a notification is labelled "display"; anything
        // else is labelled "data".
        if (MessageParser.isNotification(bundle)) {
            campaign = 1;
        } else {
            campaign = 0;
        }
        String messageType = campaign != 0 ? "display" : "data";
        if ("".equals(event) || "".equals(event)) {
            params.putString("", messageType);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + params);
        }
        CoreApp instance = CoreApp.getInstance();
        instance.ensureInitialized();
        AnalyticsService analytics = instance.components.get(AnalyticsService.class);
        // When no AnalyticsService component is registered, the event is dropped with a warning
        // instead of failing.
        if (analytics != null) {
            analytics.logEvent("", event, params);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * Adds nothing when summary is null or empty. The row is inflated with attachToRoot false, so
     * it takes root's layout parameters but is added exactly once, by addView. The numeric ids are
     * the framework's android.R.id.title and android.R.id.summary, so item_detail_row must use
     * those ids. The click and long-click listeners both receive the same title and summary.
     */
    public static void addClickableRow(LayoutInflater inflater, ViewGroup root, int title, String summary, int positiveButtonText) {
        if (!TextUtils.isEmpty(summary)) {
            View rowView = inflater.inflate(R.layout.item_detail_row, root, false);
            ((TextView) rowView.findViewById(16908310)).setText(title);
            ((TextView) rowView.findViewById(16908304)).setText(summary);
            root.addView(rowView);
            rowView.setOnClickListener(new MenuItemClickListener(title, summary, positiveButtonText));
            rowView.setOnLongClickListener(new ToastLongClickListener(title, summary));
        }
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is shifted up by the
     * divisor. For floorMod(-7, 3), -7 % 3 = -1 and -1 + 3 = 2, while floorMod(7, 3) stays 1.
     */
    public static final int floorMod(int $this$floorMod, int other) {
        int mod = $this$floorMod % other;
        return mod < 0 ? mod + other : mod;
    }

    /**
     * Returns null for a null or empty path. A path that passes the prefix check loses its first
     * five characters, is normalised and encoded, and becomes a URI directly. Any other path must
     * parse with an http or https scheme, or a warning is logged and IllegalArgumentException is
     * thrown. The bucket then comes from the URL path when the host starts with the base
     * authority, and otherwise from the host text in front of the base authority.
     */
    public static Uri toStorageUri(CoreApp firebaseApp, String path) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.toLowerCase().startsWith("")) {
            String storagePath = encodePath(normalizePath(path.substring(5)));
            return Uri.parse("" + storagePath);
        }
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (scheme == null || (!Objects.equal(scheme.toLowerCase(), "http") && !Objects.equal(scheme.toLowerCase(), "https"))) {
            Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:" + scheme);
            throw new IllegalArgumentException("Uri scheme");
        }
        String authority = uri.getAuthority().toLowerCase();
        int index = authority.indexOf(StorageConstants.BASE_URI.getAuthority());
        String encodedPath = uri.getEncodedPath();
        Preconditions.checkNotNull(encodedPath);
        String tmpPath = encodedPath.replace("", "/");
        String bucket;
        // When the host starts with the base authority, the bucket is the text from three
        // characters past the first marker up to the next slash. The object path is whatever
        // follows the second marker. A missing first marker, or no slash after the bucket, means
        // the URL names no object, and it is rejected.
        if (index == 0 && tmpPath.startsWith("/")) {
            int firstSlash = tmpPath.indexOf("", 0);
            int bucketStart = firstSlash + 3;
            int nextSlash = tmpPath.indexOf("/", bucketStart);
            int secondSlash = tmpPath.indexOf("", 0);
            if (firstSlash == -1 || nextSlash == -1) {
                Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
            }
            bucket = tmpPath.substring(bucketStart, nextSlash);
            if (secondSlash != -1) {
                tmpPath = tmpPath.substring(secondSlash + 3);
            } else {
                tmpPath = "";
            }
        } else {
            // Otherwise the base authority must be found at index 2 or later, leaving at least one
            // character plus a separator in front of it. For an authority "b.x" with the base
            // found at index 2, the bucket is substring(0, 1), which is "b". An index of -1, 0 or
            // 1 is rejected.
            if (index <= 1) {
                Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
            }
            bucket = uri.getAuthority().substring(0, index - 1);
        }
        // checkNotEmpty rejects an empty bucket, which occurs when the next slash comes right at
        // the bucket start.
        Preconditions.checkNotEmpty(bucket, "No bucket specified");
        return new Uri.Builder().scheme("").authority(bucket).encodedPath(tmpPath).build();
    }

    /**
     * Null or empty input gives an empty string. Input with no leading or trailing slash and no
     * double slash is returned as is. Otherwise, splitting with limit -1 keeps the empty segments
     * around repeated or edge slashes, and these are dropped during the rebuild, so "/a//b/"
     * becomes "a/b".
     */
    public static String normalizePath(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.startsWith("/") && !str.endsWith("/") && !str.contains("//")) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        for (String segment : str.split("/", -1)) {
            if (!TextUtils.isEmpty(segment)) {
                if (sb.length() > 0) {
                    sb.append("/");
                    sb.append(segment);
                } else {
                    sb.append(segment);
                }
            }
        }
        return sb.toString();
    }

    /**
     * An image file is first copied into the cache directory, named from the source file's name,
     * an underscore and the current time passed through StringUtil.buildString, and the copy is
     * what gets shared. The copy throws SourceMissingException when the source is missing and
     * DestinationExistsException when the target name is taken; a directory source only has the
     * target directory created. Any throwable, checked or not, leaves through sneakyThrow
     * unchanged.
     */
    public static final void openFileWithIntent(Fragment fragment, String fullPath, int requestCode) {
        try {
            NullChecks.checkNotNullParameter(fragment, StringDecoder.decode(new byte[0], new byte[0]));
            NullChecks.checkNotNullParameter(fullPath, StringDecoder.decode(new byte[0], new byte[0]));
            Context context = fragment.requireContext();
            NullChecks.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[0], new byte[0]));
            String intentAction = StringDecoder.decode(new byte[0], new byte[0]);
            Intent intent = new Intent(intentAction);
            File origFile = new File(fullPath);
            boolean isImage = FileIconLoader.isImageFile(origFile);
            File tempFile = null;
            if (isImage) {
                File cacheDir = context.getCacheDir();
                StringBuilder nameBuilder = new StringBuilder().append(origFile.getName()).append('_').append(System.currentTimeMillis());
                String fileName = StringUtil.buildString(new byte[0], new byte[0], nameBuilder);
                tempFile = new File(cacheDir, fileName);
                NullChecks.checkNotNullParameter(origFile, "<this>");
                NullChecks.checkNotNullParameter(tempFile, "target");
                if (!origFile.exists()) {
                    throw new SourceMissingException(origFile, (File) null, "The source file doesn't exist.", 2);
                }
                if (tempFile.exists()) {
                    throw new DestinationExistsException(origFile, tempFile, "The destination file already exists.");
                }
                if (!origFile.isDirectory()) {
                    File parent = tempFile.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // Both streams are closed through closeFinally on success and on failure. When
                    // copying throws, a failure to close is attached as suppressed, so the caller
                    // sees the copy error. Data moves in 8 KB chunks until read returns -1.
                    InputStream in = new FileInputStream(origFile);
                    try {
                        OutputStream out = new FileOutputStream(tempFile);
                        try {
                            NullChecks.checkNotNullParameter(in, "<this>");
                            NullChecks.checkNotNullParameter(out, "out");
                            byte[] buffer = new byte[8192];
                            for (int bytesRead = in.read(buffer); bytesRead >= 0; bytesRead = in.read(buffer)) {
                                out.write(buffer, 0, bytesRead);
                            }
                        } catch (Throwable th) {
                            closeFinally(out, th);
                            throw th;
                        }
                        closeFinally(out, null);
                    } catch (Throwable th) {
                        closeFinally(in, th);
                        throw th;
                    }
                    closeFinally(in, null);
                } else if (!tempFile.mkdirs()) {
                    throw new DirectoryCreateException(origFile, tempFile, "Failed to create target directory.");
                }
            }
            if (tempFile != null) {
                origFile = tempFile;
            }
            Uri contentUri = DDFileProvider.toContentUri(origFile);
            String absolutePath = origFile.getAbsolutePath();
            NullChecks.checkNotNullExpressionValue(absolutePath, StringDecoder.decode(new byte[0], new byte[0]));
            // The MIME type comes from NameMappings.reverseLookup on the path after one text
            // replacement. When the lookup gives null, a decoded default type is used.
            String mimeType = NameMappings.reverseLookup(UrlUtils.replaceText(absolutePath, StringDecoder.decode(new byte[0], new byte[0]), ""));
            intent.setDataAndType(contentUri, mimeType == null ? StringDecoder.decode(new byte[0], new byte[0]) : mimeType);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which gives the receiving activity read
            // access to the content URI from DDFileProvider.
            intent.addFlags(1);
            if (tempFile != null) {
                // deleteOnExit removes the copy only when the virtual machine shuts down normally,
                // so the copy stays in the cache directory while the process lives.
                tempFile.deleteOnExit();
            }
            fragment.startActivityForResult(intent, requestCode);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Each of the four launchers checks its arguments, takes the coroutine scope that
     * LifecycleScopes provides for the activity or fragment, and launches its body there with mask
     * 3. In launch$default that mask selects the empty extra context and the DEFAULT start.
     */
    public static final void runInActivityScope(ComponentActivity activity, String key) {
        NullChecks.checkNotNullParameter(activity, StringDecoder.decode(new byte[0], new byte[0]));
        NullChecks.checkNotNullParameter(key, StringDecoder.decode(new byte[0], new byte[0]));
        CoroutineScope coroutineScope = LifecycleScopes.scopeOf(activity);
        CoroutineLauncher.launch$default(coroutineScope, (CoroutineContext) null, (CoroutineStartOption) null, new ActivityScopeCoroutine(activity, key, (Continuation2) null), 3, (Object) null);
    }

    /**
     * Fragment counterpart of runInActivityScope; the body is a FragmentScopeCoroutine launched
     * the same way.
     */
    public static final void runInFragmentScope(Fragment fragment, String key) {
        NullChecks.checkNotNullParameter(fragment, StringDecoder.decode(new byte[0], new byte[0]));
        NullChecks.checkNotNullParameter(key, StringDecoder.decode(new byte[0], new byte[0]));
        CoroutineScope coroutineScope = LifecycleScopes.scopeOf(fragment);
        CoroutineLauncher.launch$default(coroutineScope, (CoroutineContext) null, (CoroutineStartOption) null, new FragmentScopeCoroutine(fragment, key, (Continuation2) null), 3, (Object) null);
    }

    /**
     * Same launch path as runInActivityScope, with an ActivityScopeAsyncCoroutine as the body.
     */
    public static final void runInActivityScopeAsync(ComponentActivity activity, String key) {
        NullChecks.checkNotNullParameter(activity, StringDecoder.decode(new byte[0], new byte[0]));
        NullChecks.checkNotNullParameter(key, StringDecoder.decode(new byte[0], new byte[0]));
        CoroutineScope coroutineScope = LifecycleScopes.scopeOf(activity);
        CoroutineLauncher.launch$default(coroutineScope, (CoroutineContext) null, (CoroutineStartOption) null, new ActivityScopeAsyncCoroutine(activity, key, (Continuation2) null), 3, (Object) null);
    }

    /**
     * Fragment variant whose body is a WaitForFragmentCoroutine, launched with the same defaults.
     */
    public static final void runInFragmentScopeAsync(Fragment fragment, String key) {
        NullChecks.checkNotNullParameter(fragment, StringDecoder.decode(new byte[0], new byte[0]));
        NullChecks.checkNotNullParameter(key, StringDecoder.decode(new byte[0], new byte[0]));
        CoroutineScope coroutineScope = LifecycleScopes.scopeOf(fragment);
        CoroutineLauncher.launch$default(coroutineScope, (CoroutineContext) null, (CoroutineStartOption) null, new WaitForFragmentCoroutine(fragment, key, (Continuation2) null), 3, (Object) null);
    }

    /**
     * Null or empty input gives an empty string. Otherwise Uri.encode percent-encodes every
     * reserved character, '/' included, and the result goes through one replacement before it is
     * returned.
     */
    public static String encodePath(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String encodeRes = Uri.encode(str);
        Preconditions.checkNotNull(encodeRes);
        return encodeRes.replace("", "/");
    }

    /**
     * Uses the context's Dispatcher element only when it is a ContinuationDispatcher, the type
     * that can schedule delayed resumes and timeouts. Any other dispatcher, or none, falls back to
     * DefaultScheduler. delay and withTimeout schedule their work through this.
     */
    public static final ContinuationDispatcher getDispatcher(CoroutineContext coroutineContext) {
        ContinuationDispatcher continuationDispatcher;
        CoroutineContext.Element element = coroutineContext.get(Dispatcher.DEFAULT);
        if (element instanceof ContinuationDispatcher) {
            continuationDispatcher = (ContinuationDispatcher) element;
        } else {
            continuationDispatcher = null;
        }
        ContinuationDispatcher continuationDispatcher2 = continuationDispatcher;
        return continuationDispatcher2 == null ? DefaultScheduler.INSTANCE : continuationDispatcher2;
    }

    /**
     * A CompletedExceptionally state becomes a failure result carrying its cause. Every other
     * state, null included, is returned as the value. The continuation argument is not used.
     */
    public static final <T> Object unwrapResult(Object state, Continuation2<? super T> continuation) {
        if (!(state instanceof CompletedExceptionally)) {
            return state;
        }
        return createFailure(((CompletedExceptionally) state).cause);
    }

    /**
     * Registers ServiceEntry with lifetime 1 and a required Context dependency, so the container
     * must be able to supply a Context before the factory runs. The factory computes the version
     * through buildRegistration whenever the container invokes it. createComponentWith builds the
     * same kind of entry from a fixed string instead.
     */
    public static ServiceBuilder<?> createProviderComponent(final String firebaseApp2, final ServiceBuilder.VersionExtractor<Context> str2) {
        ServiceBuilder.Builder builder = ServiceBuilder.builder(ServiceEntry.class);
        builder.lifetime = 1;
        builder.collectDependency(DependencyKeys.required(Context.class));
        builder.factory(container -> buildRegistration(firebaseApp2, str2, container));
        return builder.build();
    }

    /**
     * Null when the Wi-Fi service is unavailable. The addresses in DhcpInfo are ints in the byte
     * order ipToString reads.
     */
    public static DhcpInfo getDhcpInfo() {
        WifiManager wm = (WifiManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (wm == null) {
            return null;
        }
        return wm.getDhcpInfo();
    }

    /**
     * Returns false below API 26, when the launcher cannot pin widgets, or when a
     * DashWidgetProvider widget already exists. The success callback is a broadcast back to
     * DashWidgetProvider with request code 4, an int extra of 1 and the provider's own
     * PendingIntent flags. A preview RemoteViews goes in the extras. The result says only whether
     * the launcher accepted the request, not whether a widget was pinned.
     */
    public static boolean requestPinWidget(Context context) {
        if (android.os.Build.VERSION.SDK_INT < 26) {
            return false;
        }
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        if (!awm.isRequestPinAppWidgetSupported()) {
            return false;
        }
        if (DashWidgetProvider.hasWidgets(context)) {
            return false;
        }
        ComponentName provider = new ComponentName(context, DashWidgetProvider.class);
        Intent callbackIntent = new Intent(context, DashWidgetProvider.class);
        callbackIntent.setAction(StringDecoder.decode(new byte[0], new byte[0]));
        callbackIntent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), 1);
        PendingIntent successCallback = PendingIntent.getBroadcast(context, 4, callbackIntent, DashWidgetProvider.pendingIntentFlags());
        Bundle extras = new Bundle();
        extras.putParcelable(StringDecoder.decode(new byte[0], new byte[0]), new RemoteViews(context.getPackageName(), R.layout.widget_dash_preview));
        return awm.requestPinAppWidget(provider, extras, successCallback);
    }

    /**
     * Inverts asuToDbm for valid readings, mapping -113 to -51 dBm back to ASU 0 to 31: (-113 +
     * 113) / 2 = 0 and (-51 + 113) / 2 = 31. asuToDbm returns Integer.MAX_VALUE for out-of-range
     * input, and that value maps to 99 here before the addition could overflow.
     */
    public static int scaleIndex(int before) {
        if (before == Integer.MAX_VALUE) {
            return 99;
        }
        return (before + 113) / 2;
    }

    /**
     * Policies are asked in list order, and the first decision other than INDECISIVE wins. An
     * empty list, or a list where every policy is indecisive, allows access.
     */
    public static AccessPolicy.AccessDecision resolveAccessDecision(List<AccessPolicy> $this$resolve, Class<?> accessedClass) {
        for (AccessPolicy accessPolicy : $this$resolve) {
            AccessPolicy.AccessDecision currentDecision = accessPolicy.getAccessDecision(accessedClass);
            if (currentDecision != AccessPolicy.AccessDecision.INDECISIVE) {
                return currentDecision;
            }
        }
        return AccessPolicy.AccessDecision.ALLOW;
    }

    /**
     * Resolves the attribute against the context's current theme and returns 0 when the attribute
     * is absent. The TypedArray is recycled after the single read so the framework can reuse it.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attr});
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    /**
     * The shell output loses its first character, and the rest is parsed as an int; null output or
     * a parse failure leaves -1. Value 5 passes this package as a data URI, and values 6 and 7 put
     * it in an extra on an explicit component. All three intents carry FLAG_ACTIVITY_NEW_TASK
     * (268435456). Every other value, 8 included, goes to openAutostartFallback. An intent starts
     * only if canHandleIntent finds an activity for it; otherwise nothing opens and no result
     * arrives for request code i.
     */
    public static void openAutostartSettings(Activity activity, int i) {
        String manufacturer = ShellCommandRunner.runCommand(StringDecoder.decode(new byte[0], new byte[0]));
        int rom = -1;
        if (manufacturer != null) {
            try {
                rom = Integer.parseInt(manufacturer.substring(1));
            } catch (Exception e) {
                StringDecoder.decode(new byte[0], new byte[0]);
                new Throwable();
                rom = -1;
            }
        }
        if (5 == rom) {
            String packageName = activity.getPackageName();
            Intent intent2 = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
            intent2.setData(Uri.fromParts(StringDecoder.decode(new byte[0], new byte[0]), packageName, (String) null));
            intent2.setFlags(268435456);
            if (canHandleIntent(intent2, activity)) {
                activity.startActivityForResult(intent2, i);
            } else {
                StringDecoder.decode(new byte[0], new byte[0]);
                new Throwable();
            }
        } else if (6 == rom) {
            Intent intent3 = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
            intent3.setClassName(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            intent3.putExtra(StringDecoder.decode(new byte[0], new byte[0]), activity.getPackageName());
            intent3.setFlags(268435456);
            if (canHandleIntent(intent3, activity)) {
                activity.startActivityForResult(intent3, i);
            } else {
                StringDecoder.decode(new byte[0], new byte[0]);
                new Throwable();
            }
        } else if (7 == rom) {
            Intent intent4 = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
            intent4.setClassName(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            intent4.putExtra(StringDecoder.decode(new byte[0], new byte[0]), activity.getPackageName());
            intent4.setFlags(268435456);
            if (canHandleIntent(intent4, activity)) {
                activity.startActivityForResult(intent4, i);
            } else {
                StringDecoder.decode(new byte[0], new byte[0]);
                new Throwable();
            }
        } else if (8 == rom) {
            openAutostartFallback(activity, i);
        } else {
            openAutostartFallback(activity, i);
        }
    }

    /**
     * An interval of -1 turns the check off. Otherwise the milliseconds elapsed since the stored
     * timestamp, which defaults to 0, are compared with the interval, whose default is 30000. With
     * 1,000,000 stored and a current time of 1,040,000, 40,000 > 30,000, so the result is true.
     * With nothing stored, the whole epoch time is compared, so the result is true unless the
     * interval is larger.
     */
    public static boolean isIntervalElapsed() {
        long expire = new LongPreference(StringDecoder.decode(new byte[0], new byte[0]), 30000L).getValue();
        if (expire == -1L) {
            return false;
        }
        return System.currentTimeMillis() - PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[0], new byte[0]), 0L) > expire;
    }

    /**
     * Cancels the Job found in the context, with a null cause. The exception argument, defaulted
     * or not, is not passed on, and a context without a Job is left as it is.
     */
    public static void cancelChildren$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        if ((i & 1) != 0) {
            cancellationException = null;
        }
        Job job = coroutineContext.get(Job.KEY);
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Cancels the given job with a null cause, whatever exception is passed; the job must be
     * non-null.
     */
    public static void cancel$default(Job job, CancellationException cancellationException, int i, Object obj) {
        if ((i & 1) != 0) {
            cancellationException = null;
        }
        job.cancel(null);
    }

    /**
     * GSM cells report their location area code and CDMA cells their network id. No
     * TelephonyManager, no cell location or any other location type gives -1.
     */
    public static int getCellLac() {
        TelephonyManager tm = (TelephonyManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (tm == null) {
            return -1;
        }
        CellLocation cellLocation = tm.getCellLocation();
        if (cellLocation instanceof GsmCellLocation) {
            return ((GsmCellLocation) cellLocation).getLac();
        }
        if (cellLocation instanceof CdmaCellLocation) {
            return ((CdmaCellLocation) cellLocation).getNetworkId();
        }
        return -1;
    }

    /**
     * Calendar field 11 is HOUR_OF_DAY. Parsing and reading both use the default time zone, so
     * "14:35" with the pattern "HH:mm" returns 14. A ParseException is printed and returns 0, the
     * same value as a real midnight. An invalid pattern throws IllegalArgumentException from the
     * SimpleDateFormat constructor, which is not caught.
     */
    public static int parseHourOfDate(String dateStr, String format) {
        int hour = 0;
        try {
            Date date = new SimpleDateFormat(format).parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            hour = calendar.get(11);
            return hour;
        } catch (ParseException e) {
            e.printStackTrace();
            return hour;
        }
    }

    /**
     * The runner's state is taken once and turned into either a failure result or an unboxed
     * value. With z false, the continuation is resumed normally. With z true, the continuation
     * must be a CompletedState. Its inner continuation is then resumed on this thread after the
     * thread-context values saved in its result field are installed. They are restored in finally
     * unless an undispatched coroutine found further up fails to release them, in which case that
     * coroutine restores them later.
     */
    public static final <T> void resumeCoroutine(ContinuationRunner<? super T> $this$resumeCoroutine, Continuation2<? super T> continuation, boolean z) {
        Object originalCont;
        Object state = $this$resumeCoroutine.takeState();
        Throwable exception = $this$resumeCoroutine.getExceptionOrNull(state);
        if (exception != null) {
            originalCont = createFailure(exception);
        } else {
            originalCont = $this$resumeCoroutine.unboxState(state);
        }
        if (!z) {
            continuation.resumeWith(originalCont);
            return;
        }
        CompletedState resumeTarget = (CompletedState) continuation;
        Continuation2 delegate = resumeTarget.continuation;
        Object obj = resumeTarget.result;
        CoroutineContext context = delegate.getContext();
        Object nextThreadContext = ThreadContextUtils.updateThreadContext(context, obj);
        ScopedContinuation<?> undispatched = nextThreadContext != ThreadContextUtils.UNDEFINED ? getUndispatchedCoroutine(delegate, context, nextThreadContext) : null;
        try {
            resumeTarget.continuation.resumeWith(originalCont);
        } finally {
            if (undispatched == null || undispatched.tryRelease()) {
                ThreadContextUtils.restoreThreadContext(context, nextThreadContext);
            }
        }
    }

    /**
     * A non-positive duration returns Unit without suspending. Long.MAX_VALUE is never scheduled,
     * so that call stays suspended until the continuation is cancelled. Any other duration
     * schedules a resume on the context's dispatcher, and the call returns COROUTINE_SUSPENDED, or
     * Unit when getResult reports something other than the suspension marker.
     */
    public static final Object delay(long duration, Continuation2<? super Unit> continuation) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (duration <= 0L) {
            return Unit.INSTANCE;
        }
        CancellableContinuation cancellableContinuation = new CancellableContinuation<>(intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        if (duration < Long.MAX_VALUE) {
            getDispatcher(cancellableContinuation.context).scheduleResume(duration, cancellableContinuation);
        }
        Object result = cancellableContinuation.getResult();
        if (result == suspended) {
            NullChecks.checkNotNullParameter(continuation, "frame");
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The job and mask arguments are ignored, and the new job never gets a parent.
     */
    public static CompletableResult createCompletableJob$default(Job job, int i) {
        return new CompletableResultImpl(null);
    }

    /**
     * Walks the interfaces in the order the platform lists them and returns the first IPv6 address
     * that is neither loopback nor link-local. When none is found, or the scan throws
     * SocketException, it returns the localized ipv6_unavailable text instead of null.
     */
    public static String getIpv6Address() {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                Enumeration<InetAddress> eis = nis.nextElement().getInetAddresses();
                while (eis.hasMoreElements()) {
                    InetAddress addr = eis.nextElement();
                    if ((addr instanceof Inet6Address) && !addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
        }
        return DeviceDashApp.instance.getString(R.string.ipv6_unavailable);
    }

    /**
     * An intent with the direct-boot receive action never counts as priority, and neither does an
     * intent without extras. Otherwise the "google.c.a.e" extra must be exactly the string "1".
     */
    public static boolean isPriorityMessage(Intent intent) {
        if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        return "1".equals(extras.getString("google.c.a.e"));
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so set writes through to the
     * array, while add and remove throw.
     */
    public static final <T> List<T> asList2(T[] $this$asList2) {
        NullChecks.checkNotNullParameter($this$asList2, "<this>");
        List<T> asList = Arrays.asList($this$asList2);
        NullChecks.checkNotNullExpressionValue(asList, "asList(this)");
        return asList;
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP. The system display metrics are used rather than a context's, so
     * a context's density override has no effect. At density 2.0, 16 dp becomes 32 px.
     */
    public static final float dpToPx(float $this$dpToPx) {
        return TypedValue.applyDimension(1, $this$dpToPx, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Types that are not primitive come back unchanged. Primitives are matched by Class.getName
     * and replaced by their wrappers, so int gives Integer and void gives Void. The handle must be
     * a TypedProvider, or the cast throws ClassCastException.
     */
    public static final <T> Class<T> toBoxedClass(TypedHandle<T> $this$toBoxedClass) {
        NullChecks.checkNotNullParameter($this$toBoxedClass, "<this>");
        Class type = ((TypedProvider) $this$toBoxedClass).getType();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * An empty array throws NoSuchElementException, and more than one element throws
     * IllegalArgumentException, so only a one-element array returns a value.
     */
    public static final char singleChar(char[] $this$single) {
        NullChecks.checkNotNullParameter($this$single, "<this>");
        int size = $this$single.length;
        if (size == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (size == 1) {
            return $this$single[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    /**
     * Throws an IllegalArgumentException with no message when value is false.
     */
    public static final void requireTrue(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The float result is truncated, not rounded: at density 1.5, 3 dp is 4.5 px and the method
     * returns 4.
     */
    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns a fresh DefaultJob with no parent; the job and mask arguments are ignored.
     */
    public static CompletableJob createDefaultJob$default(Job job, int i, Object obj) {
        return new DefaultJob(null);
    }

    /**
     * Compares the locale's language against a fixed sequence and returns the label of the first
     * match. One language is further split by country, with one label for a single country and
     * another for the rest. Languages not in the sequence get the final default label.
     */
    public static String getLanguageLabel(Locale locale) {
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            if (locale.getCountry().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                return StringDecoder.decode(new byte[0], new byte[0]);
            }
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (locale.getLanguage().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Looks up an attribute resource id by name in this app's package, under the decoded resource
     * type. Returns -1 when the context has no theme or the name is unknown. The attribute is
     * resolved with references followed, and outValue.data is returned; if the theme lacks the
     * attribute, data keeps its TypedValue default of 0.
     */
    public static int resolveThemeAttribute(Context context, String attributeName) {
        Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return -1;
        }
        TypedValue outValue = new TypedValue();
        int defaultColorId = context.getResources().getIdentifier(attributeName, StringDecoder.decode(new byte[0], new byte[0]), context.getPackageName());
        if (defaultColorId == 0) {
            return -1;
        }
        theme.resolveAttribute(defaultColorId, outValue, true);
        return outValue.data;
    }

    public static final <T> TypedIterable<T> asFlow(Iterator<? extends T> $this$asFlow) {
        NullChecks.checkNotNullParameter($this$asFlow, "<this>");
        TypedIterable sequence = new IteratorSequence($this$asFlow);
        NullChecks.checkNotNullParameter(sequence, "<this>");
        // Wrap so the iterator-backed sequence can only be iterated once.
        return !(sequence instanceof OnceIterable) ? new OnceIterable<>(sequence) : sequence;
    }

    /**
     * Calendar field 12 is MINUTE. With the default time zone, "14:35" and the pattern "HH:mm"
     * give 35. A ParseException is printed and returns 0, the same value as a real minute zero,
     * while an invalid pattern throws IllegalArgumentException from the SimpleDateFormat
     * constructor.
     */
    public static int parseMinuteOfDate(String dateStr, String format) {
        int minute = 0;
        try {
            Date date = new SimpleDateFormat(format).parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            minute = calendar.get(12);
            return minute;
        } catch (ParseException e) {
            e.printStackTrace();
            return minute;
        }
    }

    /**
     * A Result4.Failure rethrows its stored exception unchanged, checked or not, through
     * sneakyThrow. Any other value, a successful null included, returns normally.
     */
    public static final void throwOnFailure(Object $this$throwOnFailure) {
        try {
            if ($this$throwOnFailure instanceof Result4.Failure) {
                throw ((Result4.Failure) $this$throwOnFailure).exception;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Opens the named preference file in MODE_PRIVATE (0) on the application singleton, so no
     * caller context is needed.
     */
    public static SharedPreferences getPrefs() {
        return DeviceDashApp.instance.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), 0);
    }

    /**
     * Drains the iterable into an ArrayList and hands the list to Lists.toImmutableList. A
     * once-only sequence, such as the one asFlow returns, cannot be iterated again afterwards.
     */
    public static final <T> List<T> toList(TypedIterable<? extends T> $this$toList) {
        NullChecks.checkNotNullParameter($this$toList, "<this>");
        NullChecks.checkNotNullParameter($this$toList, "<this>");
        ArrayList list = new ArrayList<>();
        NullChecks.checkNotNullParameter($this$toList, "<this>");
        NullChecks.checkNotNullParameter(list, "destination");
        for (Iterator<? extends T> iterator = $this$toList.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            list.add(item);
        }
        return Lists.toImmutableList(list);
    }

    /**
     * A context without a Job gets a new DefaultJob, so every scope built here holds a Job; a
     * context that already has one keeps it.
     */
    public static final CoroutineScope createScope(CoroutineContext context) {
        if (context.get(Job.KEY) == null) {
            context = context.plus(createDefaultJob$default(null, 1, null));
        }
        return new CoroutineScopeHolder(context);
    }

    /**
     * Returns 0 for no usable network, 5 for Wi-Fi (type 1) and -1 for any transport other than
     * mobile (type 0). Mobile subtypes map to 1 for 2G-class networks (GPRS, EDGE, CDMA, 1xRTT,
     * iDEN, GSM) and 2 for 3G-class networks (UMTS, EVDO, the HSPA family, eHRPD, TD-SCDMA). LTE
     * and IWLAN map to 3, and NR maps to 4. Unlisted subtypes fall back to the subtype name: three
     * names map to 2, any other name to -1 and a missing name to 0.
     */
    public static int getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return 0;
        }
        if (info.getType() == 1) {
            return 5;
        }
        if (info.getType() != 0) {
            return -1;
        }
        switch (info.getSubtype()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                return 1;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                return 2;
            case 13:
            case 18:
                return 3;
            case 20:
                return 4;
            default:
                String t = info.getSubtypeName();
                if (!TextUtils.isEmpty(t)) {
                    if (t.equalsIgnoreCase(StringDecoder.decode(new byte[0], new byte[0])) || t.equalsIgnoreCase(StringDecoder.decode(new byte[0], new byte[0])) || t.equalsIgnoreCase(StringDecoder.decode(new byte[0], new byte[0]))) {
                        return 2;
                    }
                    return -1;
                }
                return 0;
        }
    }

    /**
     * With no pending failure, an exception from close propagates to the caller. With a cause, the
     * close exception is attached to it as suppressed and swallowed here, so when the caller
     * rethrows the cause, the first error stays in front.
     */
    public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) {
        try {
            if (cause == null) {
                $this$closeFinally.close();
                return;
            }
            try {
                $this$closeFinally.close();
            } catch (Throwable closeException) {
                addSuppressedException(cause, closeException);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Waits up to 30 seconds for the token task, so it must run off the main thread, where
     * Tasks.await throws IllegalStateException; that exception is not caught here. A null
     * transport or an empty token returns null after a warning. An execution failure, an interrupt
     * or a timeout returns null after an error log.
     */
    public static String getAuthToken(NetworkTransport googleApi) {
        try {
            String token = null;
            if (googleApi != null) {
                token = ((TokenResult) Tasks.await(googleApi.fetchToken(false), 30000L, TimeUnit.MILLISECONDS)).getToken();
            }
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
            Log.w("StorageUtil", "no auth token for request");
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            Log.e("StorageUtil", "error getting token " + e);
        }
        return null;
    }

    /**
     * Delegates to PrefsProvider for the given context and null-checks both the context and the
     * result.
     */
    public static final SharedPreferences getDefaultPrefs(Context $this$defaultPrefs) {
        NullChecks.checkNotNullParameter($this$defaultPrefs, StringDecoder.decode(new byte[0], new byte[0]));
        SharedPreferences forContext = PrefsProvider.forContext($this$defaultPrefs);
        NullChecks.checkNotNullExpressionValue(forContext, StringDecoder.decode(new byte[0], new byte[0]));
        return forContext;
    }

    /**
     * A continuation that is not a CompletedState gets a fresh CancellableContinuation in mode 1.
     * Otherwise the reusable slot is claimed in a loop. An empty slot is marked as claimed and
     * leaves nothing to reuse. A claimed marker or a Throwable is spun on until the slot changes,
     * and any other unexpected object throws IllegalStateException. A stored continuation is
     * swapped for the marker by compare-and-set and reset to the active state, unless it completed
     * with an idempotent resume; then its cancel handler is detached and a new mode-2 continuation
     * is returned.
     */
    public static final <T> CancellableContinuation<T> acquireReusable(Continuation2<? super T> continuation) {
        if (!(continuation instanceof CompletedState)) {
            return new CancellableContinuation<>(continuation, 1);
        }
        CompletedState completionListener = (CompletedState) continuation;
        CancellableContinuation cancellableContinuation;
        while (true) {
            Object reusableCancellableContinuation = completionListener._reusableCancellableContinuation;
            if (reusableCancellableContinuation == null) {
                completionListener._reusableCancellableContinuation = CoroutineDispatch.reusableClaimedMarker;
                cancellableContinuation = null;
                break;
            }
            if (!(reusableCancellableContinuation instanceof CancellableContinuation)) {
                if (reusableCancellableContinuation != CoroutineDispatch.reusableClaimedMarker && !(reusableCancellableContinuation instanceof Throwable)) {
                    throw new IllegalStateException(NullChecks.concatMessage("Inconsistent state ", reusableCancellableContinuation).toString());
                }
                continue;
            }
            if (CompletedState.stateUpdater.compareAndSet(completionListener, reusableCancellableContinuation, CoroutineDispatch.reusableClaimedMarker)) {
                cancellableContinuation = (CancellableContinuation) reusableCancellableContinuation;
                break;
            }
        }
        CancellableContinuation reusable = null;
        if (cancellableContinuation != null) {
            boolean usable = true;
            Object obj = cancellableContinuation._state;
            if (obj instanceof CompletedContinuation && ((CompletedContinuation) obj).idempotentResume != null) {
                cancellableContinuation.detachCancelHandler();
                usable = false;
            } else {
                cancellableContinuation._decision = 0;
                cancellableContinuation._state = ActiveState.INSTANCE;
            }
            if (usable) {
                reusable = cancellableContinuation;
            }
        }
        if (reusable == null) {
            return new CancellableContinuation<>(continuation, 2);
        }
        return reusable;
    }

    /**
     * A success with a cancellation handler becomes CompletedWithHandler, and a success without
     * one stays the raw value. A failure becomes CompletedExceptionally carrying the same
     * exception.
     */
    public static final <T> Object resultOf(Object $this$resultOf, Function1<? super Throwable, Unit> onCancellation) {
        Throwable exception = Result4.exceptionOrNull($this$resultOf);
        Object obj = $this$resultOf;
        if (exception == null) {
            if (onCancellation != null) {
                obj = new CompletedWithHandler($this$resultOf, onCancellation);
            }
        } else {
            obj = new CompletedExceptionally(exception, false, 2);
        }
        return obj;
    }

    /**
     * Returns null for a package missing from AppManager's map. The icon is loaded from
     * PackageManager on first request and cached on the PackageAppInfo. The second null check,
     * made while holding the lock on that info object, stops two threads that both saw null from
     * loading the icon twice.
     */
    public static Drawable getAppIcon(String packageName) {
        PackageAppInfo info = AppManager.getInstance().installedPackages.get(packageName);
        if (info == null) {
            return null;
        }
        if (info.icon == null) {
            synchronized (info) {
                if (info.icon == null) {
                    info.icon = DeviceDashApp.instance.getPackageManager().getApplicationIcon(info.packageInfo.applicationInfo);
                }
            }
        }
        return info.icon;
    }

    /**
     * Returns null unless the continuation exposes caller frames and the context holds an element
     * under the EmptyContext.instance key. When the walk finds a ScopedContinuation, the new
     * context and the previous thread-context value are stored on it. That coroutine then restores
     * them later, and resumeCoroutine skips its own restore when tryRelease fails.
     */
    public static final ScopedContinuation<?> getUndispatchedCoroutine(Continuation2<?> $this$getUndispatchedCoroutine, CoroutineContext context, Object oldValue) {
        if (!($this$getUndispatchedCoroutine instanceof CoroutineStackFrame)) {
            return null;
        }
        if (context.get(EmptyContext.instance) == null) {
            return null;
        }
        ScopedContinuation undispatched = null;
        CoroutineStackFrame frame = (CoroutineStackFrame) $this$getUndispatchedCoroutine;
        // Walk up the caller frames until a dispatched boundary or an undispatched coroutine is found.
        while (!(frame instanceof CancellableResumption)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof ScopedContinuation) {
                undispatched = (ScopedContinuation) frame;
                break;
            }
        }
        if (undispatched != null) {
            undispatched.pendingContext = context;
            undispatched.savedState = oldValue;
        }
        return undispatched;
    }

    /**
     * GSM cells report their cell id and CDMA cells their base station id; anything else gives -1.
     */
    public static int getCellCid() {
        TelephonyManager tm = (TelephonyManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (tm == null) {
            return -1;
        }
        CellLocation cellLocation = tm.getCellLocation();
        if (cellLocation instanceof GsmCellLocation) {
            return ((GsmCellLocation) cellLocation).getCid();
        }
        if (cellLocation instanceof CdmaCellLocation) {
            return ((CdmaCellLocation) cellLocation).getBaseStationId();
        }
        return -1;
    }

    /**
     * ensureActive throws first if the caller's job is already cancelled. Then one of three paths
     * runs. An unchanged context runs the block inline in a ScopedCoroutine. A different
     * dispatcher starts a CancellableResumption on that dispatcher. A new context with the same
     * dispatcher runs inline in a ScopedContinuation, with the new thread-context values installed
     * and restored in finally. The return value is COROUTINE_SUSPENDED when the caller must wait,
     * and otherwise the block's value.
     */
    public static final <T> Object withContext(CoroutineContext coroutineContext, BiInvoker<? super CoroutineScope, ? super Continuation2<? super T>, ? extends Object> function2, Continuation2<? super T> continuation) {
        try {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            CoroutineContext oldContext = continuation.getContext();
            CoroutineContext newContext = oldContext.plus(coroutineContext);
            ensureActive(newContext);
            Object result;
            if (newContext == oldContext) {
                ScopedCoroutine coroutine = new ScopedCoroutine<>(newContext, continuation);
                result = HttpUtilsKt.runCoroutine(coroutine, coroutine, function2);
            } else if (!NullChecks.areEqual(newContext.get(Dispatcher.DEFAULT), oldContext.get(Dispatcher.DEFAULT))) {
                CancellableResumption coroutine = new CancellableResumption<>(newContext, continuation);
                HttpUtilsKt.startCoroutine(function2, coroutine, coroutine, null, 4);
                boolean suspendedNow;
                // The decision field settles the race with the started block. 0 means it has not
                // finished, so a compare-and-set to 1 records that the caller suspends; a lost
                // compare-and-set repeats the loop. 2 means the block already finished, so its
                // state is unwrapped and an exceptional state is rethrown. Any other value throws
                // IllegalStateException.
                while (true) {
                    int decision = coroutine._decision;
                    suspendedNow = false;
                    if (decision != 0) {
                        if (decision != 2) {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                        break;
                    }
                    if (CancellableResumption.decisionUpdater.compareAndSet(coroutine, 0, 1)) {
                        suspendedNow = true;
                        break;
                    }
                }
                if (suspendedNow) {
                    result = suspended;
                } else {
                    result = StateFlowSymbols.unwrap(coroutine.getState());
                    if (result instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) result).cause;
                    }
                }
            } else {
                ScopedContinuation coroutine = new ScopedContinuation<>(newContext, continuation);
                Object oldValue = ThreadContextUtils.updateThreadContext(newContext, null);
                try {
                    result = HttpUtilsKt.runCoroutine(coroutine, coroutine, function2);
                } finally {
                    ThreadContextUtils.restoreThreadContext(newContext, oldValue);
                }
            }
            if (result == suspended) {
                NullChecks.checkNotNullParameter(continuation, "frame");
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the shared PrefsHelper preferences that recordSessionStart and isIntervalElapsed
     * also use.
     */
    public static SharedPreferences getStatsPrefs() {
        return PrefsHelper.prefs;
    }

    /**
     * A non-positive timeout throws CoroutineTimeoutException at once. Otherwise the timeout is
     * scheduled on the caller's dispatcher, and a JobCancelHandler disposes of that scheduled task
     * when the coroutine completes. The block runs inline, and an exception it throws becomes a
     * CompletedExceptionally result. A result other than COROUTINE_SUSPENDED is offered to
     * completeWith. A DONE answer makes the call return COROUTINE_SUSPENDED; any other
     * non-exceptional state is unwrapped into the returned value.
     */
    public static final <T> Object withTimeout(long timeMillis, BiInvoker<? super CoroutineScope, ? super Continuation2<? super T>, ? extends Object> function2, Continuation2<? super T> continuation) {
        try {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (timeMillis <= 0L) {
                throw new CoroutineTimeoutException("Timed out immediately");
            }
            TimeoutCoroutine timeoutCoroutine = new TimeoutCoroutine<>(timeMillis, continuation);
            Stoppable handle = getDispatcher(timeoutCoroutine.delegate.getContext()).scheduleTimeout(timeoutCoroutine.timeoutMillis, timeoutCoroutine, timeoutCoroutine.getContext());
            JobCancelHandler cancelHandler = new JobCancelHandler(handle);
            timeoutCoroutine.setCompletionHandler(false, true, cancelHandler);
            Object result;
            try {
                FunctionCasts.castToFunction(function2, 2);
                result = ((BiInvoker) function2).invoke(timeoutCoroutine, timeoutCoroutine);
            } catch (Throwable th) {
                result = new CompletedExceptionally(th, false, 2);
            }
            if (result != suspended) {
                Object completeWith = timeoutCoroutine.completeWith(result);
                if (completeWith != StateFlowSymbols.DONE) {
                    if (completeWith instanceof CompletedExceptionally) {
                        CompletedExceptionally failure = (CompletedExceptionally) completeWith;
                        Throwable cause = failure.cause;
                        // Only this coroutine's own timeout is swallowed; any other failure is rethrown.
                        if (!(cause instanceof CoroutineTimeoutException) || ((CoroutineTimeoutException) cause).coroutine != timeoutCoroutine) {
                            throw failure.cause;
                        }
                        // When the completion failure is this coroutine's own timeout and the
                        // block itself failed, the block's exception is what gets thrown.
                        if (result instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) result).cause;
                        }
                    } else {
                        result = StateFlowSymbols.unwrap(completeWith);
                    }
                } else {
                    result = suspended;
                }
            } else {
                result = suspended;
            }
            if (result == suspended) {
                NullChecks.checkNotNullParameter(continuation, "frame");
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * getDeclaredField sees only fields declared on the object's runtime class, so a field
     * inherited from a superclass throws NoSuchFieldException. setAccessible allows private fields
     * to be read.
     */
    public static Object getFieldValue(Object obj, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Class<?> clazz = obj.getClass();
        Field wakeLockField = clazz.getDeclaredField(fieldName);
        wakeLockField.setAccessible(true);
        return wakeLockField.get(obj);
    }

    /**
     * Returns a fresh SupervisorJobImpl with no parent; the job and mask arguments are ignored.
     */
    public static CompletableJob createSupervisorJob$default(Job job, int i) {
        return new SupervisorJobImpl(null);
    }

    /**
     * Calendar field 6 is DAY_OF_YEAR, from 1 to 366 in the default time zone. The value carries
     * no year, so recordSessionStart treats two days with the same number in different years as
     * the same day.
     */
    public static int getDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(6);
    }

    /**
     * Only a "from" value that begins with "/topics/" counts; the full value, prefix included, is
     * returned, and anything else gives null.
     */
    public static String getTopicSender(Bundle data) {
        String from = data.getString("from");
        if (from == null || !from.startsWith("/topics/")) {
            return null;
        }
        return from;
    }

    /**
     * A context without a Job never throws. An inactive job throws its own cancellation exception,
     * which lets withContext fail before the block starts.
     */
    public static final void ensureActive(CoroutineContext $this$ensureActive) {
        Job job = $this$ensureActive.get(Job.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Equal characters match at once, and case is considered only when ignoreCase is set.
     * Uppercase forms are compared first, then the lowercase forms of those uppercase forms. 'İ'
     * (U+0130) and 'i' have different uppercase forms, 'İ' and 'I', but both lower to 'i', so they
     * match on the second step.
     */
    public static final boolean charsEqual(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        if (upperA != upperB) {
            return Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
        }
        return true;
    }

    public static Application getApp() {
        return DeviceDashApp.instance;
    }

    /**
     * Returns the exact size for a Collection and defaultSize for any other iterable, without
     * iterating it.
     */
    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> $this$collectionSizeOrDefault, int defaultSize) {
        NullChecks.checkNotNullParameter($this$collectionSizeOrDefault, "<this>");
        return $this$collectionSizeOrDefault instanceof Collection ? ((Collection) $this$collectionSizeOrDefault).size() : defaultSize;
    }

    /**
     * A package that is not installed prints the stack trace and gives -1.
     */
    public static int getAppUid(Context c, String packageName) {
        try {
            return c.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * openAutostartSettings falls back to this for values other than 5, 6 and 7. It builds an
     * explicit component intent that carries this package name as an extra and
     * FLAG_ACTIVITY_NEW_TASK, and starts it only when an activity resolves it.
     */
    public static void openAutostartFallback(Activity activity, int i) {
        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
        intent.setClassName(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), activity.getPackageName());
        intent.setFlags(268435456);
        if (canHandleIntent(intent, activity)) {
            activity.startActivityForResult(intent, i);
        } else {
            StringDecoder.decode(new byte[0], new byte[0]);
            new Throwable();
        }
    }

    /**
     * Mask bits 2, 4 and 8 reset destinationOffset to 0, startIndex to 0 and endIndex to the
     * source length. The copy length is endIndex - startIndex, so a five-element source with mask
     * 14 fills destination[0..4]. System.arraycopy throws IndexOutOfBoundsException when a range
     * does not fit either array, and ArrayStoreException when the element types are incompatible.
     */
    public static Object[] copyArray$default(Object[] objArr, Object[] copyInto, int destinationOffset, int startIndex, int endIndex, int i) {
        if ((i & 2) != 0) {
            destinationOffset = 0;
        }
        if ((i & 4) != 0) {
            startIndex = 0;
        }
        if ((i & 8) != 0) {
            endIndex = objArr.length;
        }
        NullChecks.checkNotNullParameter(objArr, "<this>");
        NullChecks.checkNotNullParameter(copyInto, "destination");
        System.arraycopy(objArr, startIndex, copyInto, destinationOffset, endIndex - startIndex);
        return copyInto;
    }

    /**
     * The context's own ExceptionHandler is used when present. If that handler throws something
     * other than the exception it was given, a RuntimeException wrapping the new failure, with the
     * given exception added as suppressed, goes to the global handler instead. A context without a
     * handler goes straight to the global handler.
     */
    public static final void handleCoroutineException(CoroutineContext $this$handleCoroutineException, Throwable exception) {
        try {
            ExceptionHandler exceptionHandler = $this$handleCoroutineException.get(ExceptionHandler.defaultHandler);
            if (exceptionHandler != null) {
                exceptionHandler.handleException($this$handleCoroutineException, exception);
                return;
            }
        } catch (Throwable thrownException) {
            if (exception != thrownException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
                addSuppressedException(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutinesKt.handleCoroutineExceptionImpl($this$handleCoroutineException, exception);
            return;
        }
        CoroutinesKt.handleCoroutineExceptionImpl($this$handleCoroutineException, exception);
    }

    /**
     * Unlike createProviderComponent, the registration is built once, here, with no declared
     * dependencies, and the ConstantFactory hands out that prebuilt ServiceRegistration.
     */
    public static ServiceBuilder<?> createComponentWith(String firebaseApp2, String s2) {
        ServiceRegistration instance = new ServiceRegistration(firebaseApp2, s2);
        ServiceBuilder.Builder builder = ServiceBuilder.builder(ServiceEntry.class);
        builder.lifetime = 1;
        builder.factory(new ConstantFactory(instance));
        return builder.build();
    }

    /**
     * Loads a class by its decoded name through the context's class loader and calls its public
     * static method that takes one String, passing methodName as the argument.
     * IllegalArgumentException is rethrown. Every other failure, including a missing class or
     * method, returns an empty string, and a null result from the method returns null.
     */
    public static String invokeStaticString(Context context, String methodName) throws IllegalArgumentException {
        Object result = "";
        try {
            Class<?> clazz = context.getClassLoader().loadClass(StringDecoder.decode(new byte[0], new byte[0]));
            Class<?>[] paramTypes = {String.class};
            Object[] params = {null};
            Method method = clazz.getMethod(StringDecoder.decode(new byte[0], new byte[0]), paramTypes);
            params[0] = methodName;
            result = (String) method.invoke(clazz, params);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e2) {
        }
        return (String) result;
    }

    /**
     * Calls an AppOpsManager check method reflectively with op code 24, this process's UID and
     * this package name. Only mode 0, MODE_ALLOWED, returns true. Any failure, including a null
     * result that cannot be unboxed, returns false.
     */
    public static boolean canDrawOverlays(Context context) {
        boolean z = false;
        try {
            Object mgr = context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            Method method = AppOpsManager.class.getDeclaredMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Object result = method.invoke(mgr, new Object[]{Integer.valueOf(24), Integer.valueOf(android.os.Process.myUid()), context.getPackageName()});
            if (((Integer) result).intValue() == 0) {
                z = true;
            }
        } catch (Exception e) {
        }
        return z;
    }

    public static final <R, T> Continuation2<Unit> createCoroutine(BiInvoker<? super R, ? super Continuation2<? super T>, ? extends Object> $this$createCoroutine, R receiver, Continuation2<? super T> completion) {
        NullChecks.checkNotNullParameter($this$createCoroutine, "<this>");
        NullChecks.checkNotNullParameter(completion, "completion");
        NullChecks.checkNotNullParameter(completion, "completion");
        Continuation2 continuation;
        if ($this$createCoroutine instanceof ContinuationBase) {
            continuation = ((ContinuationBase) $this$createCoroutine).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = context == EmptyCoroutineContext.INSTANCE
                    ? new RestrictedStartContinuation(completion, $this$createCoroutine, receiver)
                    : new StartContinuation(completion, context, $this$createCoroutine, receiver);
        }
        return continuation;
    }

    public static SharedPreferences getSettingsPrefs() {
        return PrefsProvider.forContext(DeviceDashApp.instance);
    }

    public static final int getThemeColorStrict(Context $this$themeColorStrict, int attr) {
        NullChecks.checkNotNullParameter($this$themeColorStrict, StringDecoder.decode(new byte[0], new byte[0]));
        TypedArray ta = $this$themeColorStrict.obtainStyledAttributes(new int[]{attr});
        NullChecks.checkNotNullExpressionValue(ta, StringDecoder.decode(new byte[0], new byte[0]));
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    /**
     * Runs the same check but returns the raw mode, or -1 for any throwable. getMethod here
     * searches the public methods of the service's runtime class, whereas canDrawOverlays uses
     * getDeclaredMethod on AppOpsManager itself.
     */
    public static int checkAppOpStatus(Context context) {
        try {
            Object mgr = context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            return (Integer) mgr.getClass().getMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(mgr, new Object[]{24, Integer.valueOf(android.os.Process.myUid()), context.getPackageName()});
        } catch (Throwable thrown) {
            return -1;
        }
    }

    /**
     * Wraps the exception in a Result4.Failure, the form that throwOnFailure unwraps and rethrows.
     */
    public static final Object createFailure(Throwable exception) {
        NullChecks.checkNotNullParameter(exception, "exception");
        return new Result4.Failure(exception);
    }

    /**
     * Null when the Wi-Fi service is unavailable; isWifiConnected uses this as its second
     * condition.
     */
    public static WifiInfo getWifiInfo() {
        WifiManager wm = (WifiManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (wm == null) {
            return null;
        }
        return wm.getConnectionInfo();
    }

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when a throwable is added to itself,
     * so that case is skipped. The addition itself goes through SuppressionHandler.
     */
    public static final void addSuppressedException(Throwable $this$addSuppressed, Throwable exception) {
        NullChecks.checkNotNullParameter($this$addSuppressed, "<this>");
        NullChecks.checkNotNullParameter(exception, "exception");
        if ($this$addSuppressed != exception) {
            SuppressionHandler.INSTANCE.addSuppressed($this$addSuppressed, exception);
        }
    }

    /**
     * On a new day of the year, the stored day is replaced and the counter reset to 0 before this
     * start is counted. On day 40 with 3 already stored, the count becomes 4; the first start on
     * day 41 gives 1. A continuous start also stores the current time. The reset goes through its
     * own editor, applied before the second editor writes the new count.
     */
    public static void recordSessionStart(boolean continuous) {
        int lastDay = PrefsHelper.prefs.getInt(StringDecoder.decode(new byte[0], new byte[0]), -1);
        int currentDay = getDayOfYear();
        int nu = 0;
        if (currentDay == lastDay) {
            nu = PrefsHelper.prefs.getInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
        } else {
            PrefsHelper.prefs.edit().putInt(StringDecoder.decode(new byte[0], new byte[0]), currentDay).putInt(StringDecoder.decode(new byte[0], new byte[0]), 0).apply();
        }
        int i = nu + 1;
        SharedPreferences.Editor editor = PrefsHelper.prefs.edit();
        if (continuous) {
            editor.putLong(StringDecoder.decode(new byte[0], new byte[0]), System.currentTimeMillis());
        }
        editor.putInt(StringDecoder.decode(new byte[0], new byte[0]), i).apply();
    }

    /**
     * Caches the intercepted continuation on the ContinuationImpl, so the dispatcher wraps it only
     * once. Without a dispatcher, or when wrap returns null, the continuation itself is cached.
     * Continuations of any other type are returned as given.
     */
    public static final <T> Continuation2<T> intercepted(Continuation2<? super T> continuation) {
        NullChecks.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        Continuation2 result = continuation;
        if (continuationImpl != null) {
            result = continuationImpl.intercepted;
            if (result == null) {
                Dispatcher dispatcher = continuationImpl.getContext().get(Dispatcher.DEFAULT);
                if (dispatcher == null || (result = dispatcher.wrap(continuationImpl)) == null) {
                    result = continuationImpl;
                }
                continuationImpl.intercepted = result;
            }
        }
        return (Continuation2<T>) result;
    }

    /**
     * Null when the connectivity service is unavailable or there is no active network;
     * getNetworkType reads this to choose its bucket.
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager conMgr = (ConnectivityManager) DeviceDashApp.instance.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (conMgr != null) {
            return conMgr.getActiveNetworkInfo();
        }
        return null;
    }

    /**
     * Mask bit 1 sets the first flag to false and bit 2 sets the second flag to true before the
     * handler is registered on the job.
     */
    public static Stoppable invokeOnCompletion$default(Job job, boolean z, boolean z2, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = true;
        }
        return job.invokeOnCompletionWithFlags(z, z2, function1);
    }

    /**
     * The cause argument is not passed on; the task is always cancelled with null.
     */
    public static boolean cancelTask$default(CancellableTask task, Throwable cause, int i, Object obj) {
        return task.cancel(null);
    }

    /**
     * Always schedules on DefaultScheduler, whatever dispatcher the context holds; the context is
     * only passed along.
     */
    public static Stoppable scheduleOnDispatcher(long delayMillis, Runnable block, CoroutineContext context) {
        return DefaultScheduler.INSTANCE.scheduleTimeout(delayMillis, block, context);
    }

    /**
     * A scope without a Job counts as active.
     */
    public static final boolean isActive(CoroutineScope $this$isActive) {
        Job job = $this$isActive.getCoroutineContext().get(Job.KEY);
        return job == null ? true : job.isActive();
    }

    // Initial hash map capacity for the expected number of entries.
    public static final int growCapacity(int before) {
        // Negative input comes back unchanged, and 0 to 2 just add one. Below 2^30 the size is
        // divided by the 0.75 load factor and one is added, so 3 gives 5 and 12 gives 17. That
        // leaves room for that many entries without a rehash. Larger values give
        // Integer.MAX_VALUE.
        if (before < 0) {
            return before;
        }
        if (before < 3) {
            return before + 1;
        }
        if (before < 1073741824) {
            return (int) (((float) before) / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static final long minLong(long a, long b) {
        return a > b ? b : a;
    }

    /**
     * ASU 0 to 31 becomes 2 × asu - 113 dBm, so 0 gives -113 and 31 gives -51. Any value outside
     * that range, such as 99, returns Integer.MAX_VALUE, which scaleIndex maps to 99.
     */
    public static int asuToDbm(int asu) {
        if (asu > 31 || asu < 0) {
            return Integer.MAX_VALUE;
        }
        return (asu * 2) + -113;
    }

    public static final boolean isCdmaOrGsmCode(int type) {
        return type == 1 || type == 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
