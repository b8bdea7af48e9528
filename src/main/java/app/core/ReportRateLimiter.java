/*
 * Paces report uploads through a transport using one worker thread and an adaptive delay. Each
 * ReportSendTask sends its report asynchronously and then sleeps on the worker, so queued tasks
 * wait their turn. The delay grows exponentially with currentCapacity. computeCapacity raises that
 * level while the queue is full and lowers it while it is not, by one step per elapsed
 * intervalMillis.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter {
    public final long intervalMillis;
    public final EventTransport<EventPayload> transport;
    public final BlockingQueue<Runnable> queue;
    public final ThreadPoolExecutor executor;
    public final double ratePerMinute;
    public final double backoffBase;
    public int currentCapacity;
    public final int capacity;
    public long lastUpdateTime;
    public final RequestCounters sessionState;

    public ReportRateLimiter(
            EventTransport<EventPayload> transport, Config rateSettings, RequestCounters sessionState) {
        this.ratePerMinute = rateSettings.onDemandUploadRatePerMinute;
        this.backoffBase = rateSettings.onDemandBackoffBase;
        this.intervalMillis = rateSettings.onDemandBackoffStepDurationSeconds * 1000L;
        this.transport = transport;
        this.sessionState = sessionState;

        // The queue bound is the per-minute rate truncated to an int, so 10.7 gives 10. A rate
        // below 1 gives 0, which ArrayBlockingQueue rejects with IllegalArgumentException.
        this.capacity = (int) this.ratePerMinute;
        this.queue = new ArrayBlockingQueue<>(this.capacity);
        // There is one thread and a bounded queue. Once the thread is busy and the queue holds
        // capacity tasks, further execute calls are rejected by the default policy.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);

        this.currentCapacity = 0;
        this.lastUpdateTime = 0;
    }

    public final int computeCapacity() {
        // The first call starts the clock at the current time, so it sees zero elapsed intervals.
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis();
        }

        long currentTime = System.currentTimeMillis();
        // step factor
        int intervals = (int) ((currentTime - lastUpdateTime) / intervalMillis);

        int newCapacity;
        // A full queue raises the level, capped at 100; otherwise the level decays, floored at 0.
        // For example, level 3 with a queue that is not full and 2 intervals elapsed becomes 1.
        if (queue.size() == capacity) {
            newCapacity = Math.min(100, currentCapacity + intervals);
        } else {
            newCapacity = Math.max(0, currentCapacity - intervals);
        }

        // The timestamp moves only when the level changes, so time shorter than one interval keeps
        // accumulating until a step is taken.
        if (currentCapacity != newCapacity) {
            currentCapacity = newCapacity;
            lastUpdateTime = System.currentTimeMillis();
        }

        return newCapacity;
    }

    public final void sendReport(Report report, final TaskCompletionSource<Report> source) {
        Logging.INSTANCE.info("Sending report through Google DataTransport: " + ((ReportData) report).id);

        EventPayload data = ((ReportData) report).payload;
        ((TransportEventSender) transport).send(
                new EventImpl<>(null, data, Priority.HIGHEST),
                e -> {
                    // The trySet calls make any second completion of the same source a no-op
                    // instead of an exception.
                    if (e != null) {
                        source.trySetException(e);
                    } else {
                        source.trySetResult(report);
                    }
                });
    }

    public final class ReportSendTask implements Runnable {
        public final Report report;
        public final TaskCompletionSource<Report> taskSource;

        public ReportSendTask(Report report, TaskCompletionSource taskCompletionSource) {
            this.report = report;
            this.taskSource = taskCompletionSource;
        }

        @Override
        public void run() {
            sendReport(report, taskSource);

            sessionState.responses.set(0);

            // The delay is (60000 / ratePerMinute) * backoffBase^level, capped at one hour (3.6E6
            // ms). With rate 10, base 1.5 and level 2, this gives 6000 * 2.25 = 13500 ms.
            double baseRpsFactor = 60000.0 / ratePerMinute;

            // delay phase
            double delayMillis = Math.min(3.6E6, baseRpsFactor * Math.pow(backoffBase, computeCapacity()));

            Logging.INSTANCE.info(StringUtil.createBuilder("Delay for: ")
                    .append(String.format(Locale.US, "", delayMillis / 1000.0))
                    .append(" s for report: ")
                    .append(((ReportData) report).id)
                    .toString());
            try {
                // Sleeping on the only worker thread is what spaces the uploads: the next queued
                // task starts only after this delay. An interrupt just cuts the delay short.
                Thread.sleep((long) delayMillis);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
