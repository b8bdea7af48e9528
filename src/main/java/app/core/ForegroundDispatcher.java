/*
 * Keeps a SystemForegroundService's foreground notification in step with running work.
 * handleNotify stores each notification by work spec id, in insertion order. The first one becomes
 * the foreground notification; later ones are posted, and on Q and later their service types are
 * merged. onExecuted drops the finished work's notification, promotes the newest remaining one
 * when the current one finished, and cancels the dropped one. Service calls need callback to be
 * set; onDestroy clears it, resets the tracker and unregisters from execution events.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ForegroundDispatcher implements ConstraintsCallback, WorkExecutionListener {
    public static final String TAG = Logger2.createTag("SystemFgDispatcher");

    public Context context;
    public DatabaseHolder processor;
    public final TaskRunner2 taskExecutor;
    public final ConstraintsTracker commandHandler;

    /**
     * Work spec id whose notification the service is in the foreground with; null or empty means
     * none has been chosen yet.
     */
    public String currentWorkSpecId;
    
    /**
     * A LinkedHashMap keeps insertion order, which onExecuted relies on to find the newest entry;
     * putting an existing id again replaces its value but keeps its original position.
     */
    public final Map<String, NotificationInfo> notifications;
    public final Set<WorkSpec> trackedWorkSpecs;
    public final Map<String, WorkSpec> pendingWorkSpecs;

    /**
     * Guards trackedWorkSpecs, pendingWorkSpecs and the tracker; notifications and
     * currentWorkSpecId are read and written outside it.
     */
    public final Object lock;
    /**
     * Null until assigned from outside; while it is null, handleNotify stores nothing and
     * onExecuted makes no service calls.
     */
    public ForegroundCallback callback;

    public ForegroundDispatcher(Context context) {
        this.context = context;
        this.lock = new Object();

        // Initialize all the things.
        processor = DatabaseHolder.getInstance(this.context);
        taskExecutor = processor.taskExecutor;
        currentWorkSpecId = null;
        notifications = new LinkedHashMap<>();
        trackedWorkSpecs = new HashSet<>();
        pendingWorkSpecs = new HashMap<>();
        commandHandler = new ConstraintsTracker(this.context, taskExecutor, this);

        // Register for execution events
        processor.processor.addExecutionListener(this);
    }

    public final void handleNotify(Intent intent) {
        // A missing id or type extra reads as 0, and a missing work spec id reads as null.
        int notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
        int notificationType = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
        String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");

        Logger2.getInstance().debug(TAG, String.format("Notifying with (id: %s, "
                        + "workSpecId: %s, notificationType: %s)", notificationId, workSpecId,
                notificationType));

        if (notification != null && callback != null) {
            NotificationInfo info = new NotificationInfo(notificationId, notification, notificationType);
            notifications.put(workSpecId, info);
            // TextUtils.isEmpty treats null and "" alike, so the first notification stored while
            // no id is current becomes the foreground one, with its own type.
            if (TextUtils.isEmpty(currentWorkSpecId)) {
                currentWorkSpecId = workSpecId;
                ((SystemForegroundService) callback).startForeground(notificationId, notificationType, notification);
            } else {
                ((SystemForegroundService) callback).mHandler.post(new ShowNotificationRunnable(((SystemForegroundService) callback), notificationId, notification));
                // Below Q, or with type 0, later notifications are only posted. Otherwise the
                // types of all stored notifications are ORed together, e.g. 0x1 and 0x8 give 0x9,
                // and the current notification is put back in the foreground with that combined
                // type.
                if (notificationType != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int systemForegroundServiceType = 0;

                    for (Map.Entry<String, NotificationInfo> entry : notifications.entrySet()) {
                        systemForegroundServiceType |= entry.getValue().foregroundServiceType;
                    }
                    NotificationInfo foregroundInfo = notifications.get(currentWorkSpecId);

                    // Null when the current id's entry has already been removed; the foreground is
                    // then not restarted.
                    if (foregroundInfo != null) {
                        ((SystemForegroundService) callback).startForeground(foregroundInfo.notificationId,
                                systemForegroundServiceType, foregroundInfo.notification);

                    }
                }
            }
        }
    }

    /**
     * Uses the same extra keys that handleNotify reads, under ACTION_START_FOREGROUND.
     */
    public static Intent createStartForegroundIntent(
            Context context,
            String workSpecId,
            NotificationInfo info) {

        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }

    public static Intent createNotifyIntent(
            Context context,
            String workSpecId,
            NotificationInfo info) {

        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_NOTIFY");
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }

    public static Intent createStopForegroundIntent(
            Context context) {

        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_STOP_FOREGROUND");
        return intent;
    }

    @Override
    public void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (lock) {
            WorkSpec workSpec = pendingWorkSpecs.remove(workSpecId);
            boolean stopTracking = false;
            if (workSpec != null) {
                // True only when the finished spec was both pending and tracked, so the tracker is
                // updated only when its set actually shrank.
                stopTracking = trackedWorkSpecs.remove(workSpec);
            }

            // Stop tracking the work.
            if (stopTracking) {
                commandHandler.onWorkUpdated(trackedWorkSpecs);
            }
        }

        NotificationInfo removed = notifications.remove(workSpecId);
        // The loop walks to the last, most recently inserted entry. With A current and B and C
        // also stored, A finishing makes C current and restarts the foreground with C's
        // notification and type.
        if (workSpecId.equals(currentWorkSpecId) && notifications.size() > 0) {
            // Promote the last remaining notification to the current one.
            Iterator<Map.Entry<String, NotificationInfo>> iterator =
                    notifications.entrySet().iterator();
            Map.Entry<String, NotificationInfo> entry = iterator.next();
            while (iterator.hasNext()) {
                entry = iterator.next();
            }
            currentWorkSpecId = entry.getKey();

            // Update the callback, if available.
            if (callback != null) {
                NotificationInfo info = entry.getValue();
                ((SystemForegroundService) callback).startForeground(info.notificationId,
                        info.foregroundServiceType, info.notification);

                ((SystemForegroundService) callback).mHandler.post(
                        new CancelNotificationRunnable(((SystemForegroundService) callback), info.notificationId));
            }
        }

        // Cancel any notification that is in the {@link Map}.
        if (removed != null && callback != null) {
            // The finished work's own notification, if it had one, is cancelled on the service's
            // handler after any promotion.
            Logger2.getInstance().debug(TAG, String.format("Removing Notification (id: %s, "
                            + "workSpecId: %s ,notificationType: %s)",
                    removed.notificationId, workSpecId, removed.foregroundServiceType));
            ((SystemForegroundService) callback).mHandler.post(
                    new CancelNotificationRunnable(((SystemForegroundService) callback), removed.notificationId));
        }
    }

    @Override
    public void onAllConstraintsMet(List<String> workSpecIds) {
        // Do nothing.
    }

    @Override
    public void onAllConstraintsNotMet(List<String> workSpecIds) {
        // Each unmet id is queued as its own StopWorkRunnable on the task executor rather than
        // stopped inline.
        if (!workSpecIds.isEmpty()) {
            for (String workSpecId: workSpecIds) {
                Logger2.getInstance().debug(TAG,
                        String.format("Constraints unmet for WorkSpec %s", workSpecId));

                ((ExecutorHost) processor.taskExecutor).executor.execute(
                        new StopWorkRunnable(processor, workSpecId, true));
            }
        }
    }

    /**
     * callback is cleared first, so execution events that arrive before unregistration make no
     * service calls.
     */
    public void onDestroy() {
        callback = null;

        // Clean up.
        synchronized (lock) {
            commandHandler.reset();
        }

        // Un-register for execution updates
        processor.processor.removeExecutionListener(this);
    }

    /**
     * Declares no methods; the dispatcher casts the callback to SystemForegroundService, so any
     * other implementation fails with ClassCastException once it is used.
     */
    public interface ForegroundCallback {
    }
}
