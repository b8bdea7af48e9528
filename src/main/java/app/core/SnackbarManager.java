/*
 * Decides which snackbar is shown and when it times out, keeping a current record and a queued
 * next record under one lock. Each record holds its callback weakly, so a snackbar whose callback
 * was collected counts as gone. Timeouts are delayed main-looper messages whose obj is the record.
 * When one fires while that record is still current or next, it is dismissed with event 2. Pausing
 * removes the record's pending message, and restoring schedules a fresh one.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SnackbarManager {
    public static SnackbarManager instance;
    public SnackbarRecord current;
    public SnackbarRecord next;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    SnackbarManager manager = SnackbarManager.this;
                    SnackbarRecord snackbarRecord = (SnackbarRecord) message.obj;
                    synchronized (manager.lock) {
                        // The identity check ignores a timeout whose record is no longer current
                        // or next.
                        if (manager.current == snackbarRecord || manager.next == snackbarRecord) {
                            manager.dismissRecord(snackbarRecord, 2);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    });

    public interface SnackbarCallback {
        void onDismissed(int i);

        void show();
    }

    public static class SnackbarRecord {
        public final WeakReference<SnackbarCallback> callback;
        public int duration;
        public boolean paused;

        public SnackbarRecord(int i, SnackbarCallback snackbarCallback) {
            this.callback = new WeakReference<>(snackbarCallback);
            duration = i;
        }
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Returns false without notifying when the callback was collected; otherwise the record's
     * pending timeouts are removed first so none fires after the dismissal.
     */
    public final boolean dismissRecord(SnackbarRecord snackbarRecord, int i) {
        SnackbarCallback snackbarCallback = snackbarRecord.callback.get();
        if (snackbarCallback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(snackbarRecord);
        snackbarCallback.onDismissed(i);
        return true;
    }

    public final boolean isCurrent(SnackbarCallback snackbarCallback) {
        // Matching is by callback identity, and a null callback never matches.
        return current != null && snackbarCallback != null && current.callback.get() == snackbarCallback;
    }

    public final boolean isNext(SnackbarCallback snackbarCallback) {
        return next != null && snackbarCallback != null && next.callback.get() == snackbarCallback;
    }

    public void restoreTimeout(SnackbarCallback snackbarCallback) {
        synchronized (lock) {
            if (isCurrent(snackbarCallback) && current.paused) {
                current.paused = false;
                scheduleTimeout(current);
            }
        }
    }

    public void pauseTimeout(SnackbarCallback snackbarCallback) {
        synchronized (lock) {
            if (isCurrent(snackbarCallback) && !current.paused) {
                current.paused = true;
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord snackbarRecord) {
        // A duration of -2 schedules nothing, so the record stays until it is dismissed some other
        // way.
        if (snackbarRecord.duration != -2) {
            int timeout = snackbarRecord.duration;
            // Non-positive durations map to the short/long defaults.
            if (snackbarRecord.duration <= 0) {
                // Worked values: -1 waits 1500 ms, 0 or any other non-positive value except -2
                // waits 2750 ms, and 4000 waits 4000 ms.
                if (snackbarRecord.duration == -1) {
                    timeout = 1500;
                } else {
                    timeout = 2750;
                }
            }
            // Clearing earlier messages for the same record keeps at most one timeout pending per
            // record.
            handler.removeCallbacksAndMessages(snackbarRecord);
            handler.sendMessageDelayed(Message.obtain(handler, 0, snackbarRecord), timeout);
        }
    }

    public final void showNext() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarCallback snackbarCallback = current.callback.get();
            if (snackbarCallback != null) {
                snackbarCallback.show();
                return;
            }
            // If the promoted record's callback was collected, current is cleared rather than left
            // pointing at a record nothing can show.
            current = null;
        }
    }
}
