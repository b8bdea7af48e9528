/*
 * A per-worker task queue made of a 128-slot ring buffer plus a single lastScheduledTask slot,
 * coordinated through atomic field updaters instead of locks. Non-fair offers go into the slot and
 * push any task already there into the buffer, while fair offers go straight into the buffer.
 * Polling empties the slot first, then claims buffer slots by advancing consumerIndex with
 * compare-and-set. Other queues can steal the slot's task once it has waited long enough.
 * blockingTasksInBuffer counts the buffered tasks whose listener state is 1.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue2 {
  private static final int      BUFFER_CAPACITY = 0x80;
  /**
   * The capacity is a power of two, so index & MASK equals the index modulo 128 and stays correct
   * after the int indexes wrap; for example, 130 & 127 = 2.
   */
  private static final int      MASK            = BUFFER_CAPACITY - 1;
  public final AtomicReferenceArray<ScheduledTask> buffer          = new AtomicReferenceArray<>(BUFFER_CAPACITY);
  /**
   * Single slot holding the most recently offered non-fair task; it is taken before the buffer.
   */
  public volatile Object            lastScheduledTask = null;
  /**
   * Both indexes only grow, and size is their difference, which stays correct across int overflow.
   */
  public volatile int               producerIndex   = 0;
  public volatile int               consumerIndex   = 0;
  public volatile int               blockingTasksInBuffer = 0;

  /**
   * Retrieves and removes the head of this queue,
   * or returns {@code null} if this queue is empty.
   */
  public final ScheduledTask pollTask() {
    // getAndSet empties the slot atomically, so a task in it is handed to exactly one poller or
    // stealer.
    ScheduledTask lastScheduledTask = (ScheduledTask) lastScheduledTaskUpdater.getAndSet(this, null);
    return lastScheduledTask == null ? takeFromBuffer() : lastScheduledTask;
  }

  public final ScheduledTask takeFromBuffer() {
    while (true) {
      int consumerIndex;
      int producerIndex;
      do {
        consumerIndex = this.consumerIndex;
        producerIndex = this.producerIndex;

        // Equal indexes mean the buffer is empty.
        if (consumerIndex - producerIndex == 0) {
          return null;
        }
      } while (!consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1));

      int index = consumerIndex & MASK;
      ScheduledTask task = buffer.getAndSet(index, null);
      // If the claimed slot holds nothing, the loop claims the next index instead of returning
      // null.
      if (task == null) {
        continue;
      }

      // The count covers buffered tasks only, so it drops when such a task leaves the buffer.
      if (task.listener.getState() == 1) {
        blockingTasksInBufferUpdater.decrementAndGet(this);
      }
      return task;
    }
  }


  /**
   * @param fair should this task be dispatched fairly or not.
   */
  @SuppressWarnings("NonAtomicOperationOnVolatileField")
  public final ScheduledTask offerTask(ScheduledTask scheduled, boolean fair) {
    // Fair tasks skip the slot, so they keep first-in, first-out order with the other buffered
    // tasks.
    if (fair) return addToBuffer(scheduled);

    // A non-fair task replaces the slot's task, and the displaced task moves to the buffer. For
    // example, if the slot holds A and B is offered, the slot holds B and A is buffered. The
    // method returns null when everything was accepted, or else the task that did not fit.
    Object prev = lastScheduledTaskUpdater.getAndSet(this, scheduled);
    if (prev == null) {
      return null;
    }
    return addToBuffer((ScheduledTask) prev);
  }


  /**
   * Tries to move the victim's last scheduled task into this queue.
   * Returns -1 when the task was moved, -2 when there is nothing to take,
   * or the nanoseconds left before the task may be taken.
   */
  @SuppressWarnings("NonAtomicOperationOnVolatileField")
  public final long trySteal(TaskQueue2 victim, boolean stealBlocking) {
    Object lastScheduledTask;
    do {
      // The victim's slot is read fresh on each pass; the loop repeats only when the
      // compare-and-set finds the slot changed.
      lastScheduledTask = victim.lastScheduledTask;
      if (lastScheduledTask == null) {
        return -2L;
      }
      if (stealBlocking) {
        if (((ScheduledTask) lastScheduledTask).listener.getState() != 1) {
          return -2L;
        }
      }
      // delayMillis is subtracted from System.nanoTime, so the result is in nanoseconds. With a
      // resolution of 100 and a diff of 40, the caller is told to wait 60.
      long diff = System.nanoTime() - ((ScheduledTask) lastScheduledTask).delayMillis;
      long resolutionNanos = SchedulerConfig.resolutionNanos;
      if (diff < resolutionNanos) {
        return resolutionNanos - diff;
      }
    } while (!lastScheduledTaskUpdater.compareAndSet(victim, lastScheduledTask, null));

    // The stolen task enters this queue as non-fair, so it lands in this queue's slot and may push
    // this queue's own slot task into the buffer.
    offerTask((ScheduledTask) lastScheduledTask, false);
    return -1L;
  }

  public final int size() {
    // Counts only buffered tasks; availableTasks adds the slot.
    return producerIndex - consumerIndex;
  }

  public final ScheduledTask addToBuffer(ScheduledTask queueTask) {
    if (queueTask.listener.getState() == 1) {
      blockingTasksInBufferUpdater.incrementAndGet(this);
    }
    // One slot is always left unused: the buffer reports full at 127 entries and hands the task
    // back to the caller.
    if (size() == BUFFER_CAPACITY - 1) return queueTask;
    // The slot at producerIndex may still hold a task whose consumer has advanced consumerIndex
    // but has not yet run getAndSet on it.
    int index = producerIndex & MASK;
    // Wait for the element to be removed
    while (buffer.get(index) != null) {
      Thread.yield();
    }
    // The slot is written before producerIndex advances; in the other order, a consumer could
    // claim the index and find the slot empty.
    buffer.lazySet(index, queueTask);

    producerIndexUpdater.incrementAndGet(this);
    return null;
  }

  public final int availableTasks() {
    // Adds one for a task held in the slot.
    return lastScheduledTask != null ? size() + 1 : size();
  }

  public static final AtomicReferenceFieldUpdater<TaskQueue2, Object> lastScheduledTaskUpdater =
      AtomicReferenceFieldUpdater.newUpdater(TaskQueue2.class, Object.class, "lastScheduledTask");
  public static final AtomicIntegerFieldUpdater producerIndexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(TaskQueue2.class, "producerIndex");
  public static final AtomicIntegerFieldUpdater consumerIndexUpdater =
      AtomicIntegerFieldUpdater.newUpdater(TaskQueue2.class, "consumerIndex");
  public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater =
      AtomicIntegerFieldUpdater.newUpdater(TaskQueue2.class, "blockingTasksInBuffer");
}
