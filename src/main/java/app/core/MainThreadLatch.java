/*
 * A Runnable that installs PackageCache.instance and then counts down the latch, so a thread
 * waiting on the latch can continue.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

/**
 * Creates the package cache on the main thread and then releases the waiting thread.
 */
public final class MainThreadLatch implements Runnable {
    public final Context context;
    public final CountDownLatch latch;

    public MainThreadLatch(Context context, CountDownLatch latch) {
        this.context = context;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            PackageCache.instance = new LauncherPackageMonitor(this.context.getApplicationContext());
        } catch (Exception e) {
            // If the LauncherPackageMonitor constructor throws an Exception, PackageMonitor is
            // used in its place.
            PackageCache.instance = new PackageMonitor(this.context.getApplicationContext());
        }
        // The latch is counted down only after instance is assigned, so a thread returning from
        // await sees the cache already set.
        this.latch.countDown();
    }
}
