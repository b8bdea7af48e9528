/*
 * Binds to a remote service on first use and queues work until the binding is ready. In
 * bindThenRun, the first task starts binding with BIND_AUTO_CREATE, and tasks that arrive while
 * binding is in progress are queued. If bindService returns false, each queued completion source
 * fails and the queue is emptied. Once a service is present and binding has ended, tasks run at
 * once. Work is posted to one handler thread per tag, shared through the static handlerThreads
 * map. taskSources holds the sources still waiting, so failPendingTasks can fail all of them with
 * a binder-died RemoteException.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceBridge {
    /**
     * The map is static and keyed by tag, so every bridge with the same tag shares one handler
     * thread; access goes through synchronized blocks on the map.
     */
    public static final Map handlerThreads = new HashMap();
    public ServiceConnection connection;
    public IInterface service;
    public final Context context;
    public final UpdateLogger logger;
    public final String tag;
    public final Intent bindIntent;
    public final WeakReference weakListener;
    /**
     * Set to true while a bindService call is outstanding; as long as it is true, bindThenRun
     * queues tasks instead of binding again.
     */
    public boolean binding;
    public final List pendingTasks = new ArrayList();
    /**
     * Completion sources of tasks still in progress; finishTask removes each one while holding
     * lock.
     */
    public final Set taskSources = new HashSet();
    public final Object lock = new Object();
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathListener(this);
    public final AtomicInteger bindAttempts = new AtomicInteger(0);

    public ServiceBridge(Context context, UpdateLogger logger, Intent intent, BridgeConfig config) {
        this.context = context;
        this.logger = logger;
        // The tag is the same whatever the arguments are; it names the handler thread and starts
        // the binder-died message, and the config argument is not kept.
        this.tag = "OverlayDisplayService";
        this.bindIntent = intent;
        this.weakListener = new WeakReference(null);
    }

    public final Handler getHandler() {
        Handler handler;
        String str = this.tag;
        Map map = handlerThreads;
        synchronized (map) {
            // The thread is created only on the first request for this tag, and later calls reuse
            // its handler; priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
            if (!map.containsKey(str)) {
                HandlerThread handlerThread = new HandlerThread(str, 10);
                handlerThread.start();
                map.put(str, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) map.get(str);
        }
        return handler;
    }

    public static void bindThenRun(ServiceBridge bridge, PendingTask task) {
        // There are three cases: no service and no bind in progress starts a bind; a bind in
        // progress queues the task; otherwise a service is present, so the task runs now.
        if (bridge.service == null && !bridge.binding) {
            bridge.logger.log("Initiate binding to the service.");
            // The task joins the queue before bindService is called, so it is already waiting if
            // the bind succeeds.
            bridge.pendingTasks.add(task);
            bridge.connection = new ServiceConnectionImpl(bridge);
            bridge.binding = true;
            // Flag 1 is Context.BIND_AUTO_CREATE.
            if (bridge.context.bindService(bridge.bindIntent, bridge.connection, 1)) {
                return;
            }
            bridge.logger.log("Failed to bind to the service.");
            bridge.binding = false;
            // Every queued task fails, not just the current one, because nothing else would
            // complete tasks that were waiting on this bind.
            for (PendingTask pendingTask : (List<PendingTask>) bridge.pendingTasks) {
                BindServiceException exception = new BindServiceException();
                TaskCompletionSource completionSource = pendingTask.completionSource;
                // A task without a completion source is dropped without any signal.
                if (completionSource != null) {
                    completionSource.trySetException(exception);
                }
            }
            bridge.pendingTasks.clear();
        } else if (bridge.binding) {
            bridge.logger.log("Waiting to bind to the service.");
            bridge.pendingTasks.add(task);
        } else {
            task.run();
        }
    }

    public final void failPendingTasks() {
        for (TaskCompletionSource taskCompletionSource : (Set<TaskCompletionSource>) this.taskSources) {
            // trySetException leaves sources that are already complete unchanged, so tasks that
            // finished earlier keep their results.
            taskCompletionSource.trySetException(new RemoteException(String.valueOf(this.tag).concat(" : Binder has died.")));
        }
        this.taskSources.clear();
    }

    /** Runs the task on the bridge's thread once the service is bound; the source is tracked until the task finishes. */
    public final void execute(PendingTask task, TaskCompletionSource source) {
        // Posting to the handler keeps connection and task work on this tag's single background
        // thread.
        getHandler().post(new ServiceConnectTask(this, task.completionSource, source, task));
    }

    /** The task of the source has finished: the source is no longer tracked. */
    public final void finishTask(TaskCompletionSource source) {
        synchronized (this.lock) {
            this.taskSources.remove(source);
        }
    }
}
