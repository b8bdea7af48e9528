/*
 * A background loop that reads the device-wide byte counters through TrafficStats. Each interval
 * it stores how many bytes were received and sent since the last reading in the monitor, refreshes
 * the monitor, and posts a TrafficSnapshot on the event bus. If the monitor is marked active, a
 * one-time start snapshot listing the running apps is posted first. The loop runs while the
 * monitor stays enabled.
 */
package app.core;

import android.content.Context;
import android.net.TrafficStats;

import java.util.ArrayList;

public class TrafficMonitorTask implements Runnable {

    public final UsageMonitor monitor;
    public final Context context;

    public TrafficMonitorTask(UsageMonitor monitor, Context context) {
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // lastTotalRxBytes and lastTotalTxBytes hold the received and sent byte totals, so the
            // first loop pass measures only the bytes moved since this task started.
            monitor.lastTotalRxBytes = TrafficStats.getTotalRxBytes();
            monitor.lastTotalTxBytes = TrafficStats.getTotalTxBytes();

            // One-shot start event
            if (monitor.active) {
                // Cleared before collecting, so the start event is posted at most once for this
                // monitor, even when the app list turns out empty.
                monitor.active = false;
                monitor.collectRunningApps(context);
                // An empty app list posts no start snapshot.
                if (monitor.appList.size() > 0) {
                    TrafficSnapshot snapshot = new TrafficSnapshot(true);
                    monitor.appStatsCache.clear();
                    monitor.appStatsCache.addAll(monitor.appList);
                    // The snapshot holds its own copy of the shared cache list, since every later
                    // sample clears and refills that list.
                    snapshot.apps = new ArrayList<>(monitor.appStatsCache);
                    EventBus2.getInstance().post(snapshot);
                }
            }

            // Checked once per pass, so clearing enabled ends the task only after the current
            // sample and its sleep.
            while (monitor.enabled) {
                long sampleStartTime = System.currentTimeMillis();

                // Bytes received and sent since the previous sample
                long totalRx = TrafficStats.getTotalRxBytes();
                // For example, a previous total of 1,000 and a current total of 1,500 give a delta
                // of 500, which becomes this sample's received bytes.
                long rxDelta = totalRx - monitor.lastTotalRxBytes;
                monitor.lastTotalRxBytes = totalRx;
                monitor.totalRxBytes = rxDelta;
                long totalTx = TrafficStats.getTotalTxBytes();
                long txDelta = totalTx - monitor.lastTotalTxBytes;
                monitor.lastTotalTxBytes = totalTx;
                monitor.totalTxBytes = txDelta;
                monitor.update(monitor.totalRxBytes, monitor.totalTxBytes, context);

                TrafficSnapshot snapshot = new TrafficSnapshot(false);
                monitor.appStatsCache.clear();
                monitor.appStatsCache.addAll(monitor.appList);
                snapshot.downloadBytes = monitor.totalRxBytes;
                snapshot.uploadBytes = monitor.totalTxBytes;
                snapshot.apps = new ArrayList<>(monitor.appStatsCache);
                EventBus2.getInstance().post(snapshot);

                long elapsed = System.currentTimeMillis() - sampleStartTime;
                // The time spent sampling is subtracted so that passes start about sampleInterval
                // apart. For example, an interval of 1000 ms with 150 ms of work sleeps 850 ms. If
                // the work takes longer than the interval, the next sample starts at once.
                long sleep = monitor.sampleInterval - elapsed;
                if (sleep > 0) {
                    try {
                        Thread.sleep(sleep);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
