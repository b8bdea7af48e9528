/*
 * Runs a timed memory-boost screen. It gathers background processes, kills the ones not excluded
 * and animates their icons and a running count, then hands the number of killed packages to the
 * result screen. onCreate first checks a stored timestamp and goes straight to the result when the
 * last boost was under two minutes ago. On API 26 and up the process list comes from AppStore and
 * is filtered on the main thread; below that, a worker thread walks running processes and services
 * through killBackgroundApp. Both paths post message 1 to the weak handler no earlier than 6.4
 * seconds after the scan starts; that message shows the result views or finishes with a
 * transition, and onDestroy clears all pending messages.
 */
package com.ns.dd.app.ram;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ns.dd.app.BoostResultActivity;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.MainActivity;
import com.ns.device.info.dashboard.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.core.Analytics;
import app.core.AppStore;
import app.core.BaseActivity;
import app.core.CoroutineLauncher;
import app.core.DeviceUtils;
import app.core.NameComparator;
import app.core.PackageScanner;
import app.core.PhoneBoostAnimListener;
import app.core.PrefsHelper;
import app.core.ProcessInfo;
import app.core.StoragePaths;
import app.core.StringDecoder;
import app.core.ThreadUtils2;
import app.core.ThrowComparator;
import app.core.db;
import app.core.gl;
import app.core.h8;
import app.core.im;
import app.core.MaterialShapeDrawable;
import app.core.m;
import app.core.ShapeAppearanceModel;
import app.core.mm_2;
import app.core.nm;
import app.core.pm;

/**
 * Holds the view references and the two package lists shared by onCreate, the pre-26 worker thread
 * and the handler.
 */
public class PhoneBoostActivity extends BaseActivity {
    /**
     * Package names counted as boosted in this run. killBackgroundApp checks it to skip
     * duplicates, message 3 shows its size, and openResultScreen passes its size as a long.
     */
    public final List<String> killedPackages = new ArrayList<>();
    /**
     * Packages that killBackgroundApp must skip: the AppStore ignore list plus
     * PackageScanner.findUnlistedPackages, filled in onCreate. The API 26 path does not read it.
     */
    public final List<String> ignoredPackages = new ArrayList<>();
    /**
     * Created with the activity, so messages posted from the worker thread are handled on the main
     * thread; the handler keeps only a weak reference back to this activity.
     */
    public final Handler handler = new WeakActivityHandler(this);
    /**
     * Read from the launching intent in onCreate and forwarded unchanged to the result screen.
     */
    public int sourceType;
    /**
     * killBackgroundApp fetches the service again if this is still null.
     */
    public ActivityManager activityManager;
    public PackageManager packageManager;
    public ScanBitmapView scanView;
    public TextView countText;
    public ImageView iconView;
    public LinearLayout resultLayout;
    public StormView stormView;
    public ViewGroup rootGroup;

    /**
     * Static entry point the handler uses for message 2; true plays the exit transition before the
     * result screen opens.
     */
    public static void finishBoostFrom(PhoneBoostActivity activity, boolean withTransition) {
        activity.finishWithTransition(withTransition);
    }

    /**
     * Static entry point for code that holds an instance and needs to open the result screen.
     */
    public static void openResultScreenFrom(PhoneBoostActivity activity) {
        activity.openResultScreen();
    }

    /**
     * Starts BoostResultActivity with the title, the killed-package count and sourceType as
     * extras. overridePendingTransition(0, 0) turns off the window animation, and finish keeps
     * back navigation from returning here.
     */
    public final void openResultScreen() {
        Intent intent = new Intent(this, BoostResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), (long) killedPackages.size());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), (long) killedPackages.size());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the launch intent carries this extra, MainActivity is started with NEW_TASK and
        // CLEAR_TOP before finishing, so back leads to the main screen rather than only closing
        // this one.
        if (getIntent().hasExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);
        Toolbar toolbar = (Toolbar) findViewById(R.id.a3n);
        setSupportActionBar(toolbar);
        setupActionBar();
        // A flag is stored and an event logged on every creation, before the two-minute check
        // decides whether to boost.
        PrefsHelper.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        sourceType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Filled before any killing starts, because the pre-26 worker reads it through
        // killBackgroundApp.
        ignoredPackages.addAll(AppStore.getIgnoredPackages(this));
        ignoredPackages.addAll(PackageScanner.findUnlistedPackages(this));
        this.scanView = (ScanBitmapView) findViewById(R.id.yh);
        this.countText = (TextView) findViewById(R.id.a4_);
        this.stormView = (StormView) findViewById(R.id.a1o);
        // After db.t receives rootGroup and the elevation-overlay drawable, the drawable's shape
        // appearance is replaced with the themed model, and invalidateSelf makes it redraw with
        // that shape.
        ShapeAppearanceModel themedShape = ShapeAppearanceModel.fromStyleRes(this, R.style.ao, 0).build();
        MaterialShapeDrawable cardStyle = MaterialShapeDrawable.createWithElevationOverlay(this, CoroutineLauncher.dpToPx(2.0F));
        this.rootGroup = (ViewGroup) findViewById(R.id.yp);
        db.t(this.rootGroup, cardStyle);
        cardStyle.drawableState.shapeAppearanceModel = themedShape;
        cardStyle.invalidateSelf();
        this.iconView = (ImageView) findViewById(R.id.pi);
        this.resultLayout = (LinearLayout) findViewById(R.id.r4);
        this.packageManager = getPackageManager();
        this.activityManager = (ActivityManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Boosting is allowed only when more than 120000 ms have passed since the stored
        // timestamp. With no stored value the default 0 makes the gap far larger, so a first run
        // boosts. Example: a last boost 90 s ago gives 90000, which is not greater than 120000, so
        // shouldBoost is false.
        boolean shouldBoost = System.currentTimeMillis() - PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) > 120000L;
        Bundle params = new Bundle();
        params.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), shouldBoost);
        Analytics.logEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        // Too soon: skip scanning and open the result screen at once with no exit transition.
        // openResultScreen finishes the activity, but onCreate still runs the code after this
        // if-else.
        if (!shouldBoost) {
            finishWithTransition(false);
        } else {
            // From API 26 the process list comes from AppStore, and filtering and killing run on
            // the main thread.
            if (Build.VERSION.SDK_INT >= 26) {
                // The scan animation runs for at least 6.4 seconds.
                handler.sendEmptyMessageDelayed(1, 6400L);
                List<ProcessInfo> processes = AppStore.getProcessList(this);
                Set<String> whiteList = AppStore.getWhitelist(this);
                // The known set is the unlisted-package set with StoragePaths.watchedNames added
                // to it.
                Set<String> knownPackages = PackageScanner.findUnlistedPackages(this);
                knownPackages.addAll(StoragePaths.watchedNames);
                List<ProcessInfo> otherAppProcesses = new ArrayList<>();
                List<ProcessInfo> tunnelAppProcesses = new ArrayList<>();
                int i = 0;
                while (i < processes.size()) {
                    ProcessInfo processInfo = processes.get(i);
                    // Processes are skipped when their package name contains this app's own
                    // package name or is whitelisted. Of the rest, packages in the known set go to
                    // a separate list, and only the others are shown and killed below.
                    if (!processInfo.packageName.contains(getPackageName())) {
                        if (!whiteList.contains(processInfo.packageName)) {
                            if (knownPackages.contains(processInfo.packageName)) {
                                tunnelAppProcesses.add(processInfo);
                            } else {
                                otherAppProcesses.add(processInfo);
                            }
                        }
                    }
                    i++;
                }
                // Sorted before the loop so labels and icons appear in comparator order.
                Collections.sort(otherAppProcesses, new NameComparator());
                Collections.sort(tunnelAppProcesses, new ThrowComparator());
                for (ProcessInfo info : otherAppProcesses) {
                    this.stormView.labels.add(info.packageName);
                    this.killedPackages.add(info.packageName);
                    this.scanView.setIcons(DeviceUtils.drawableToBitmap(this, CoroutineLauncher.getAppIcon(info.packageName)));
                    // A failing kill is logged and the loop goes on; the package has already been
                    // counted in killedPackages.
                    try {
                        this.activityManager.killBackgroundProcesses(info.packageName);
                    } catch (Exception e) {
                        Analytics.logException(e);
                    }
                }
            } else {
                // Below API 26 the scan runs on a worker thread. killBackgroundApp posts message 3
                // for each newly counted package, so the count and icons update on the main
                // thread.
                ThreadUtils2.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            long startTime = System.currentTimeMillis();
                            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                            // The labelled block lets a finishing activity abort the whole scan,
                            // including the service pass, while the break inside the service loop
                            // ends only that loop. Either way the timing code below still runs.
                            scan:
                            {
                                if (runningAppProcesses != null) {
                                    for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                                        if (!isFinishing()) {
                                            killBackgroundApp(processInfo.processName);
                                        } else {
                                            break scan;
                                        }
                                    }
                                }
                                // Integer.MAX_VALUE asks for every running service. Each service's
                                // package goes through the same filters, so packages already
                                // counted in the process pass are skipped.
                                List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
                                if (runningServices != null) {
                                    for (ActivityManager.RunningServiceInfo service : runningServices) {
                                        if (!isFinishing()) {
                                            killBackgroundApp(service.service.getPackageName());
                                        } else {
                                            break;
                                        }
                                    }
                                }
                            }
                            // Pads the scan to 6.4 seconds. If it took 2000 ms, message 1 is
                            // delayed by 4400 ms; if it took 7000 ms, it is sent at once.
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed >= 6400L) {
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessageDelayed(1, 6400L - elapsed);
                            }
                        }
                    }
                });
            }
        }
        // These two launches are skipped while DeviceDashApp.isFirstRun is set.
        if (!DeviceDashApp.isFirstRun) {
            CoroutineLauncher.runInActivityScopeAsync(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            CoroutineLauncher.runInActivityScope(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued message, including the delayed message 1, so no handler work runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation. With no up intent it behaves like back; otherwise it either rebuilds a
        // task stack or navigates up within the current task.
        if (id == android.R.id.home) {
            Intent upIntent = m.l11.synchronized_(this);
            if (upIntent == null) {
                onBackPressed();
                return true;
            } else if (shouldUpRecreateTask(upIntent)) {
                // Each intent returned by m.l11.a is inserted at index 0, so the last one found
                // ends up first. Returns of X, then Y, then null give [Y, X, upIntent].
                List<Intent> parentIntents = new ArrayList<>();
                ComponentName targetComponent = upIntent.getComponent();
                if (targetComponent == null) {
                    targetComponent = upIntent.resolveActivity(getPackageManager());
                }
                if (targetComponent != null) {
                    final int insertIndex = parentIntents.size();
                    try {
                        Intent parentIntent = m.l11.a(this, targetComponent);
                        while (parentIntent != null) {
                            parentIntents.add(insertIndex, parentIntent);
                            parentIntent = m.l11.a(this, parentIntent.getComponent());
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A component that cannot be found while walking the chain aborts
                        // navigation with IllegalArgumentException.
                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                        throw new IllegalArgumentException(e);
                    }
                }
                parentIntents.add(upIntent);
                if (parentIntents.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                }
                Intent[] intents = parentIntents.toArray(new Intent[parentIntents.size()]);
                // Only the first intent gets TASK_ON_HOME and NEW_TASK, so the rebuilt stack
                // starts a new task placed above the home screen.
                intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_NEW_TASK);
                h8.this_(this, intents, null);
                return true;
            } else {
                navigateUpTo(upIntent);
                return true;
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Counts and kills one package only if it is non-empty, does not contain the decoded
     * substring, is not ignored, has a loadable application label and was not counted before. When
     * the label lookup throws, the label stays empty and the package is skipped. This runs on the
     * worker thread, so UI changes go to the handler as message 3 carrying the package name.
     */
    public final void killBackgroundApp(String packageName) {
        if (!TextUtils.isEmpty(packageName) && !packageName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !ignoredPackages.contains(packageName)) {
            String label = "";
            try {
                label = this.packageManager.getApplicationInfo(packageName, 0).loadLabel(this.packageManager).toString();
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(label) && !killedPackages.contains(packageName)) {
                killedPackages.add(packageName);
                stormView.labels.add(packageName);
                handler.obtainMessage(3, packageName).sendToTarget();
                // If the service is null it is fetched again. A failing kill only prints its stack
                // trace, and the package stays counted.
                if (this.activityManager == null) {
                    this.activityManager = (ActivityManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (this.activityManager != null) {
                    try {
                        activityManager.killBackgroundProcesses(packageName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * With needAnim false the result screen opens at once. Otherwise, unless finishing, the
     * listener registered on the set opens the result screen from its callback, and rootGroup is
     * hidden after nm.do__2 receives the icon container and the set.
     */
    public final void finishWithTransition(boolean needAnim) {
        if (!needAnim) {
            openResultScreen();
            return;
        }
        if (!isFinishing()) {
            rootGroup.setTransitionGroup(true);
            ViewGroup iconContainer = (ViewGroup) this.findViewById(R.id.yl);
            pm set = new gl();
            set.d(new mm_2() {
                @Override
                public void for_(im transition) {
                    PhoneBoostActivity.this.openResultScreen();
                }
            });
            nm.do__2(iconContainer, set);
            rootGroup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds the activity weakly so pending messages do not keep a finished activity in memory.
     */
    public static class WeakActivityHandler extends Handler {

        public final WeakReference<PhoneBoostActivity> activityRef;

        public WeakActivityHandler(PhoneBoostActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
            return false;
        }

        @Override
        public void handleMessage(Message msg) {
            final PhoneBoostActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // Message 1 ends the scan, 2 finishes with the exit transition, and 3 updates the
                // count and icon strip for the package in msg.obj.
                switch (msg.what) {
                    case 1: {
                        // Below API 26 an empty scan skips the result animation and finishes
                        // through message 2. From API 26 the result views are shown even with zero
                        // kills.
                        if (activity.killedPackages.size() <= 0 && Build.VERSION.SDK_INT < 26) {
                            activity.handler.sendEmptyMessage(2);
                        } else {
                            activity.scanView.setVisibility(View.INVISIBLE);
                            activity.iconView.setVisibility(View.VISIBLE);
                            activity.findViewById(R.id.ww).setVisibility(View.GONE);
                            activity.findViewById(R.id.pf).setVisibility(View.VISIBLE);
                            activity.resultLayout.setVisibility(View.VISIBLE);
                            activity.iconView.startAnimation(
                                    AnimationUtils.loadAnimation(activity, R.anim.a9));
                            // The listener is attached to the animation just started, read back
                            // through getAnimation.
                            activity.iconView.getAnimation().setAnimationListener(
                                    new PhoneBoostAnimListener(activity));
                        }
                    }
                    break;
                    case 2: {
                        finishBoostFrom(activity, true);
                        break;
                    }
                    case 3: {
                        // The count shows killedPackages at handling time, which may already
                        // include packages counted after this message was posted.
                        activity.countText.setText(String.valueOf(activity.killedPackages.size()));
                        Drawable icon = CoroutineLauncher.getAppIcon((String) msg.obj);
                        activity.scanView.setIcons(DeviceUtils.drawableToBitmap(activity, icon));
                    }
                    break;
                }
            }
        }
    }
}
