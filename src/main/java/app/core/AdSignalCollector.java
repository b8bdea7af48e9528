/*
 * Fronts a ViewTracker delegate that is built once during initialization, either a remote one from
 * RequestDispatcher2 (mode 2) or a local one from ConfigFactory (mode 1). The constructor reads
 * feature flags, fixes the mode and may check for the installed jar, then runs run() on a
 * background executor or inline. run() builds the delegate, releases initLatch and drops its
 * context and config references. Touch and event calls that arrive before a delegate exists are
 * queued in pendingEvents and replayed by flushPending in arrival order. Signal and key queries
 * block on the latch first and return "" when there is no delegate.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.util.VisibleForTesting;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class AdSignalCollector implements Runnable, ViewTracker {
    /**
     * When true and no jar is installed, both activeDelegate and run treat the mode as 1, whatever
     * the mode field says.
     */
    public final boolean preferRemote;
    /**
     * Vector of Object[] entries: a one-element array holds a MotionEvent and a three-element
     * array holds the Integer arguments of onEvent; flushPending tells them apart by length.
     */
    public final List pendingEvents;
    public final boolean useSandbox;
    public final Context appContext;
    public final GassEventLogger errorLogger;
    /**
     * Count of one, counted down in run's finally block, so callers of awaitInit are released even
     * when initialization throws.
     */
    public final CountDownLatch initLatch;
    /**
     * Set only in mode 2 by run; read by activeDelegate when the effective mode is 2.
     */
    public final AtomicReference remoteDelegate;
    /**
     * Set by initLocal; read by activeDelegate whenever the effective mode is not 2.
     */
    public final AtomicReference loadedDelegate;
    public final Executor executor;
    public final boolean useNativeFallback;
    /**
     * 2 selects the remote delegate and 1 the local one; run lowers it to 1 when the remote
     * delegate is not ready or fails to build.
     */
    public int mode;
    @VisibleForTesting
    public boolean jarInstalled;
    /**
     * Kept for the object's lifetime, unlike config, which run sets to null when it finishes.
     */
    public final ConfigSource configCopy;
    /**
     * Set to null at the end of run, so checkJarInstalled and initLocal can only use it before
     * then.
     */
    public Context context;
    public ConfigSource config;

    public AdSignalCollector(Context context, ConfigSource config) {
        this.pendingEvents = new Vector();
        this.initLatch = new CountDownLatch(1);
        this.remoteDelegate = new AtomicReference();
        this.loadedDelegate = new AtomicReference();
        this.context = context;
        this.appContext = context;
        this.config = config;
        this.configCopy = config;
        this.executor = Executors.newCachedThreadPool();
        this.useSandbox = Config2.instance.flags.read(FeatureFlags.USE_SANDBOX).booleanValue();
        this.errorLogger = GassEventLogger.create(context, this.executor, this.useSandbox);
        this.preferRemote = Config2.instance.flags.read(FeatureFlags.PREFER_REMOTE).booleanValue();
        this.useNativeFallback = Config2.instance.flags.read(FeatureFlags.USE_NATIVE_FALLBACK).booleanValue();
        // The MODE flag picks the starting mode: true gives 2 (remote), false gives 1 (local).
        boolean newSignalsMode = Config2.instance.flags.read(FeatureFlags.MODE).booleanValue();
        if (newSignalsMode) {
            this.mode = 2;
        } else {
            this.mode = 1;
        }
        // jar check, unless it is deferred to run()
        boolean shouldCheckJarInstalled = Config2.instance.flags.read(FeatureFlags.CHECK_JAR).booleanValue();
        // run reads the same CHECK_JAR flag, so the jar check happens either here on the
        // constructing thread or later inside run.
        if (!shouldCheckJarInstalled) {
            this.jarInstalled = checkJarInstalled();
        }
        final boolean asyncInit = Config2.instance.flags.read(FeatureFlags.ASYNC_INIT).booleanValue();
        // With ASYNC_INIT set, or when constructed on the main thread, initialization goes to the
        // background executor; otherwise run executes inline and the constructor returns only
        // after the latch has been released.
        if (asyncInit) {
            TaskExecutors.backgroundExecutor.execute(this);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutors.backgroundExecutor.execute(this);
        } else {
            run();
        }
    }

    /**
     * Blocks until run has counted the latch down. It returns false only on interruption, and
     * callers then skip the delegate and return "" or do nothing.
     */
    public final boolean awaitInit() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException e) {
            Logger5.error("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        ViewTracker delegate = activeDelegate();
        if (delegate != null) {
            // Queued events are replayed before the new one so the delegate sees them in their
            // original order.
            flushPending();
            delegate.onTouchEvent(motionEvent);
            return;
        }
        // With no delegate yet, the event is wrapped in a one-element array for flushPending to
        // recognise later.
        this.pendingEvents.add(new Object[]{motionEvent});
    }

    /**
     * Works out the effective mode without changing the field. For example, preferRemote true,
     * jarInstalled false and mode 2 give an effective mode of 1, so loadedDelegate is read. The
     * result is null until run has set the matching reference.
     */
    public final ViewTracker activeDelegate() {
        ViewTracker delegate;
        int mode = this.mode;
        if (this.preferRemote && !this.jarInstalled) {
            // Remote loading preferred, but no jar is available
            // Fallback to local
            mode = 1;
        }
        if (mode == 2) {
            delegate = (ViewTracker) this.remoteDelegate.get();
        } else {
            delegate = (ViewTracker) this.loadedDelegate.get();
        }
        return delegate;
    }

    /**
     * Does nothing while no delegate exists, so queued entries wait for a later call. Entries
     * whose array length is neither 1 nor 3 are skipped, but the list is cleared after the loop in
     * either case.
     */
    public final void flushPending() {
        ViewTracker delegate = activeDelegate();
        if (!this.pendingEvents.isEmpty()) {
            // Holding the Vector's own monitor makes concurrent add calls, which lock the same
            // monitor, wait until replay and clear are done, so no event is lost between the loop
            // and clear().
            if (delegate != null) synchronized (this.pendingEvents) {
                for (Object[] params : (List<Object[]>) this.pendingEvents) {
                    switch (params.length) {
                        case 1:
                            delegate.onTouchEvent((MotionEvent) params[0]);
                            break;
                        case 3:
                            delegate.onEvent(((Integer) params[0]).intValue(), ((Integer) params[1]).intValue(), ((Integer) params[2]).intValue());
                            break;
                    }
                }
                this.pendingEvents.clear();
            }
        }
    }

    /**
     * Builds the local delegate from config.source and the application context; it needs config
     * and context to be non-null, which holds only until run's finally block.
     */
    public final void initLocal(boolean isDebugMode) {
        this.loadedDelegate.set(ConfigFactory.createDeprecated(this.config.source, applicationContext(this.context), isDebugMode));
    }

    @Override
    public final void onViewAttached(View view) {
        ViewTracker delegate = activeDelegate();
        if (delegate != null) {
            delegate.onViewAttached(view);
        }
    }

    @Override
    public final String getIdentifier(Context context, View view, Activity activity) {
        // When AWAIT_SIGNAL_INIT is off this does not wait, so a call made before run finishes can
        // get "". Unlike the other queries it does not flush queued events.
        boolean awaitInit = Config2.instance.flags.read(FeatureFlags.AWAIT_SIGNAL_INIT).booleanValue();
        if (!awaitInit || awaitInit()) {
            ViewTracker delegate = activeDelegate();
            boolean shouldLogViewEvents = Config2.instance.flags.read(FeatureFlags.LOG_VIEW_EVENTS).booleanValue();
            if (shouldLogViewEvents) {
                ApiLevelChecks.track(view, 2, null);
            }
            if (delegate != null) {
                return delegate.getIdentifier(context, view, activity);
            }
        }
        return "";
    }

    @Override
    public final String getSignals(Context context) {
        // Always waits for initialization; returns "" if interrupted or if no delegate matches the
        // effective mode.
        if (awaitInit()) {
            ViewTracker delegate = activeDelegate();
            if (delegate != null) {
                flushPending();
                // The application context is preferred, and the given context is used when
                // getApplicationContext returns null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return delegate.getSignals(context);
            }
        }
        return "";
    }

    @Override
    public final String resolveName(Context context, String str, View view) {
        // Goes through computeKey with a null activity, so it shares that method's waiting,
        // flushing and "" fallback.
        return computeKey(context, str, view, null);
    }

    @Override
    public final void reportStack(StackTraceElement[] stackTraceElementArr) {
        if (awaitInit()) {
            ViewTracker delegate = activeDelegate();
            if (delegate != null) {
                delegate.reportStack(stackTraceElementArr);
            }
        }
    }

    @Override
    public final void onEvent(int i, int i2, int i3) {
        ViewTracker delegate = activeDelegate();
        if (delegate != null) {
            flushPending();
            delegate.onEvent(i, i2, i3);
            return;
        }
        // Three ints are boxed into a three-element array, the length flushPending uses to call
        // onEvent.
        this.pendingEvents.add(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    @Override
    public final void run() {
        try {
            // jar check
            boolean shouldCheckJarInstalled = Config2.instance.flags.read(FeatureFlags.CHECK_JAR).booleanValue();
            if (shouldCheckJarInstalled) {
                this.jarInstalled = checkJarInstalled();
            }
            // Check debug override state
            boolean isDebugMode = this.config.debugEnabled;
            boolean debugOverride = Config2.instance.flags.read(FeatureFlags.DEBUG_OVERRIDE).booleanValue();
            if (debugOverride) {
                // DEBUG_OVERRIDE forces debug mode off even when the config enables it.
                isDebugMode = false;
            }
            // Check if we need to run local or remote signals
            int mode = this.mode;
            if (this.preferRemote && !this.jarInstalled) {
                // Remote loading preferred, but no jar is available
                // Fallback to local
                mode = 1;
            }

            // With an effective mode of 1 but a mode field of 2, local signals are built now and
            // AsyncRefreshTask is queued on the executor. Example: preferRemote true, no jar, MODE
            // flag true leads to local init plus the queued task.
            if (mode == 1) {
                initLocal(isDebugMode);
                if (this.mode == 2) {
                    this.executor.execute(new AsyncRefreshTask(this, isDebugMode));
                }
            } else {
                long remoteLoadStart = System.currentTimeMillis();
                try {
                    RequestDispatcher2 remote = RequestDispatcher2.create(this.config.source, applicationContext(this.context), isDebugMode, this.useSandbox);
                    this.remoteDelegate.set(remote);
                    // With useNativeFallback, a remote delegate that is not ready switches the
                    // mode to 1 and builds a local delegate; remoteDelegate stays set but
                    // activeDelegate no longer reads it.
                    if (this.useNativeFallback) {
                        boolean ready;
                        // The ready flag is read while holding the remote object's monitor.
                        synchronized (remote) {
                            ready = remote.ready;
                        }
                        if (!ready) {
                            this.mode = 1;
                            initLocal(isDebugMode);
                        }
                    }
                } catch (NullPointerException e) {
                    // Fall back to local signals and report the failure
                    this.mode = 1;
                    initLocal(isDebugMode);
                    // The report carries the time elapsed since remoteLoadStart, in milliseconds,
                    // together with the caught exception.
                    this.errorLogger.report(2031, System.currentTimeMillis() - remoteLoadStart, e);
                }
            }
        } finally {
            // Counting down in finally releases every waiter even on failure; context and config
            // are then dropped, so later initLocal or checkJarInstalled calls would find them
            // null.
            this.initLatch.countDown();
            this.context = null;
            this.config = null;
        }
    }

    /**
     * Returns true only when an install record exists for key 1 and its directory holds both
     * pcam.jar and pcbc. Each of the four outcomes logs its own event code with the start time,
     * and the check runs under JarInstaller.LOCK.
     */
    public final boolean checkJarInstalled() {
        Context context = this.context;
        TimingReporter reporter = new TimingReporter(this);
        int signalMode = RemoteModules.resolveId(context, this.errorLogger);
        boolean jarCacheEnabled = Config2.instance.flags.read(FeatureFlags.JAR_CACHE_ENABLED).booleanValue();
        JarInstaller installer = new JarInstaller(context, signalMode, reporter, jarCacheEnabled);
        long remoteCheckStart = System.currentTimeMillis();
        synchronized (JarInstaller.LOCK) {
            boolean jarExists;
            InstallRecord record = installer.getInstalledRecord(1);
            if (record == null) {
                jarExists = false;
                installer.logEvent(4025, remoteCheckStart);
            } else {
                File jarFolder = installer.getDirectory(record.directoryName);
                File jarFile = new File(jarFolder, "pcam.jar");
                if (!jarFile.exists()) {
                    jarExists = false;
                    installer.logEvent(4026, remoteCheckStart);
                } else {
                    File dexFile = new File(jarFolder, "pcbc");
                    if (dexFile.exists()) {
                        jarExists = true;
                        installer.logEvent(5019, remoteCheckStart);
                    } else {
                        jarExists = false;
                        installer.logEvent(4027, remoteCheckStart);
                    }
                }
            }
            return jarExists;
        }
    }

    @Override
    public final String computeKey(Context context, String str, View view, Activity activity) {
        // Unlike getIdentifier, this always waits for initialization and flushes queued events
        // before asking the delegate.
        if (awaitInit()) {
            ViewTracker delegate = activeDelegate();
            boolean shouldLogViewEvents = Config2.instance.flags.read(FeatureFlags.LOG_VIEW_EVENTS).booleanValue();
            if (shouldLogViewEvents) {
                ApiLevelChecks.track(view, 4, null);
            }
            if (delegate != null) {
                flushPending();
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return delegate.computeKey(context, str, view, activity);
            }
        }
        return "";
    }

    /**
     * Falls back to the given context when it has no application context.
     */
    public static final Context applicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return context;
        }
        return applicationContext;
    }
}
