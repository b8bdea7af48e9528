/*
 * Holds at most ten tasks under one lock and drops the oldest when full. Each task is stamped with
 * an increasing sequence number, which can raise its priority. removeDuplicate removes one other
 * queued task that matches by key or by group, depending on the storage state ServiceLocator
 * reports.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/** Bounded queue of tasks, oldest dropped first when full. */
@ParametersAreNonnullByDefault
public final class TaskQueue {

  public final Object lock = new Object();

  public final List<QueuedTask> queue = new LinkedList<>();

  @VisibleForTesting public int sequence;

  public final void enqueue(final QueuedTask task) {
    synchronized (lock) {
      // The head is evicted before the add, so the size never goes above 10.
      if (queue.size() >= 10) {
        Logger5.warn("Queue is full, current size = " + queue.size());
        queue.remove(0);
      }
      // sequence only grows, so later tasks get larger order values.
      task.order = sequence++;
      // Raise the task's priority from its weight and queue order.
      synchronized (task.lock) {
        int weight = task.weight;
        int order = task.order;
        int priority;
        if (task.ignoreWeight) {
          priority = task.orderFactor;
        } else {
          // For example, weight 2 with weightFactor 3 and order 4 with orderFactor 5 gives 2*3 +
          // 4*5 = 26. Priority is only ever raised here, never lowered.
          priority = weight * task.weightFactor + order * task.orderFactor;
        }
        if (priority > task.priority) {
          task.priority = priority;
        }
      }
      queue.add(task);
    }
  }

  public final boolean removeDuplicate(final QueuedTask task) {
    synchronized (lock) {
      final Iterator<QueuedTask> i = queue.iterator();
      while (i.hasNext()) {
        final QueuedTask queuedTask = i.next();
        // The storage state is read again for each element.
        if (!((StorageState) ServiceLocator.instance.registry.current()).isStorageLocked()) {
          // The given task itself is never removed. Each call removes at most one other task with
          // the same key.
          if (!task.equals(queuedTask) && queuedTask.key.equals(task.key)) {
            i.remove();
            return true;
          }
        } else {
          // When storage is both locked and persistent, nothing is removed.
          if (!((StorageState) ServiceLocator.instance.registry.current()).isStoragePersistent()
                  && !task.equals(queuedTask)
                  && queuedTask.group.equals(task.group)) {
            i.remove();
            return true;
          }
        }
      }
    }
    return false;
  }
}
