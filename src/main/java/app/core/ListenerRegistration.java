/*
 * Keeps the listeners for one task and hands the task's result to each of them through that
 * listener's own executor once the task's flags share any bit with the event mask. Registration
 * and the flag check run under the task's lock, so a listener added after the event has already
 * fired is dispatched at once instead of waiting for notifyListeners. A listener tied to an
 * activity is also handed to the activity stop listener together with a CacheEvictionTask.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class ListenerRegistration<ListenerTypeT, ResultT extends CallbackRegistry2.TaskResult> {
    public final Queue<ListenerTypeT> pendingListeners = new ConcurrentLinkedQueue<>();
    public final HashMap<ListenerTypeT, ListenerExecutor> listenerHandlers = new HashMap<>();
    public CallbackRegistry2<ResultT> task;
    public int eventMask;
    public ResultNotifier<ListenerTypeT, ResultT> notifier;

    public interface ResultNotifier<L, ResultT> {
        void notifyListener(L l, ResultT rt);

        /** The dispatch tasks' name for notifyListener. */
        default void dispatch(L l, ResultT rt) {
            notifyListener(l, rt);
        }
    }

    public ListenerRegistration(CallbackRegistry2<ResultT> task, int i, ResultNotifier<ListenerTypeT, ResultT> notifier) {
        this.task = task;
        this.eventMask = i;
        this.notifier = notifier;
    }

    public void addListener(Activity activity, Executor executor, ListenerTypeT listener) {
        boolean z;
        ListenerExecutor listenerExecutor;
        Preconditions.checkNotNull(listener);
        synchronized (this.task.lock) {
            // Reading the flags under the lock keeps the check consistent with the listener being
            // added; for example, flags 0b0110 with mask 0b0010 give true.
            z = (this.task.flags & this.eventMask) != 0;
            this.pendingListeners.add(listener);
            listenerExecutor = new ListenerExecutor(executor);
            this.listenerHandlers.put(listener, listenerExecutor);
            if (activity != null) {
                boolean z2 = true;
                if (activity.isDestroyed()) {
                    z2 = false;
                }
                // Registering against an activity that is already destroyed throws
                // IllegalArgumentException with this message.
                Preconditions.checkArgument(z2, "Activity is already destroyed!");
                ActivityStopListener.instance.register(activity, listener, new CacheEvictionTask(this, listener));
            }
        }
        // Dispatch happens after the lock is released, so the listener's callback never runs while
        // the task lock is held.
        if (z) {
            ResultT result = this.task.getResult();
            listenerExecutor.execute(new ExecuteTask5(this, listener, result));
        }
    }

    public void notifyListeners() {
        // Does nothing unless an event bit is set, and it skips any pending listener that has no
        // executor entry.
        if ((this.task.flags & this.eventMask) != 0) {
            ResultT result = this.task.getResult();
            Iterator<ListenerTypeT> it = this.pendingListeners.iterator();
            while (it.hasNext()) {
                ListenerTypeT next = it.next();
                ListenerExecutor listenerExecutor = this.listenerHandlers.get(next);
                if (listenerExecutor != null) {
                    listenerExecutor.execute(new DispatchTask(this, next, result));
                }
            }
        }
    }
}
