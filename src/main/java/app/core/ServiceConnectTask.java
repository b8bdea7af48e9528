/*
 * A pending task that, while holding its ServiceBridge's lock, records its completion source with
 * the bridge and hooks a ServiceCompletionListener to that source's task. It then counts a bind
 * attempt and hands nextTask to ServiceBridge.bindThenRun. Holding the lock across every step
 * keeps registration and binding in one block against other callers on the same bridge.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask extends PendingTask {
   public final ServiceBridge connectionManager;
   public final TaskCompletionSource taskSource;
   public final PendingTask nextTask;

   public ServiceConnectTask(ServiceBridge connectionManager, TaskCompletionSource source, TaskCompletionSource taskSource, PendingTask nextTask) {
      super(source);
      this.connectionManager = connectionManager;
      this.taskSource = taskSource;
      this.nextTask = nextTask;
   }

   @Override
   public final void execute() {
      synchronized (this.connectionManager.lock) {
         ServiceBridge connectionManager = this.connectionManager;
         TaskCompletionSource taskSource = this.taskSource;
         connectionManager.taskSources.add(taskSource);
         taskSource.getTask().addOnCompleteListener(new ServiceCompletionListener(connectionManager, taskSource));
         // getAndIncrement returns the earlier count, so the first attempt (0) logs nothing and
         // every later one warns. The warning does not skip the bind that follows.
         if (this.connectionManager.bindAttempts.getAndIncrement() > 0) {
            this.connectionManager.logger.warn("Already connected to the service.");
         }

         ServiceBridge.bindThenRun(this.connectionManager, this.nextTask);
      }
   }
}
