/*
 * Client for in-app updates that forwards requests to an UpdateService. requestUpdateInfo and
 * requestCompleteUpdate each queue a call on the service connection and return that call's Task,
 * or the service's unavailable task when there is no connection. Listener registration goes to a
 * registry under this object's lock. startUpdateFlow launches the pending intent for the chosen
 * update type at most once per ActionPendingIntents.
 */
package app.core;

import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlayAppUpdateManager implements UpdateClient {
    public final Context context;
    public final InstallListenerRegistry listenerRegistry;
    public final UpdateService core;

    public PlayAppUpdateManager(UpdateService core, InstallListenerRegistry registry, Context context) {
        new Handler(Looper.getMainLooper());
        this.core = core;
        this.listenerRegistry = registry;
        this.context = context;
    }

    @Override
    public final Task<Void> requestCompleteUpdate() {
        UpdateService core = this.core;
        String pkg = this.context.getPackageName();
        // With no connection the method returns before logging, so nothing is queued.
        if (core.connection == null) {
            return UpdateService.unavailableTask();
        }
        UpdateService.logger.info("completeUpdate(%s)", pkg);
        // The returned task belongs to this completion source, which is passed both to the call
        // and to the connection's execute.
        TaskCompletionSource task = new TaskCompletionSource();
        core.connection.execute(new CompleteUpdateCall(core, task, task, pkg), task);
        return task.getTask();
    }

    @Override
    public final synchronized void registerListener(InstallStateListener listener) {
        this.listenerRegistry.register(listener);
    }

    @Override
    public final synchronized void unregisterListener(InstallStateListener listener) {
        this.listenerRegistry.unregister(listener);
    }

    @Override
    public final Task<ActionPendingIntents> requestUpdateInfo() {
        UpdateService core = this.core;
        String pkg = this.context.getPackageName();
        if (core.connection == null) {
            return UpdateService.unavailableTask();
        }
        UpdateService.logger.info("requestUpdateInfo(%s)", pkg);
        TaskCompletionSource task = new TaskCompletionSource();
        core.connection.execute(new RequestUpdateInfoTask(core, task, pkg, task), task);
        return task.getTask();
    }

    @Override
    public final boolean startUpdateFlow(ActionPendingIntents actionIntents, int updateType, IntentSenderLauncher launcher, int requestCode) throws IntentSender.SendIntentException {
        UpdateOptions options = UpdateOptions.forUpdateType(updateType);
        // Returns false without launching when no intent exists for the requested update type.
        if (actionIntents.getPendingIntent(options) == null) {
            return false;
        }
        // A second call with the same ActionPendingIntents returns false, so the flow starts at
        // most once.
        if (actionIntents.enabled) {
            return false;
        }
        // The flag is set before launching, so the object counts as used even if launch throws
        // SendIntentException.
        actionIntents.enabled = true;
        launcher.launch(actionIntents.getPendingIntent(options).getIntentSender(), requestCode, null, 0, 0, 0, null);
        return true;
    }
}
