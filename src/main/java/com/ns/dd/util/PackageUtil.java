/*
 * Holds a stats callback that passes one package's size statistics to a latch: the caller builds
 * the observer around a latch, hands it to the stats query, then waits on that latch.
 */
package com.ns.dd.util;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import app.core.StatsLatch;

/**
 * Package helpers: the observer that hands one package's stats to a waiting latch.
 */
public final class PackageUtil {

    public static class PackageStatsObserver extends IPackageStatsObserver.Stub {
        public final String packageName;
        public final StatsLatch<PackageStats> latch;

        public PackageStatsObserver(String packageName, StatsLatch latch) {
            this.packageName = packageName;
            this.latch = latch;
        }

        @Override
        public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
            // On failure the result is left unset, but the count-down below still runs, so a
            // waiting thread is always released.
            if (succeeded) {
                this.latch.result = stats;
            }
            this.latch.countDown();
        }
    }
}
