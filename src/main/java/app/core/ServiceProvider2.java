/*
 * Provider that, on each get, takes an ActionHandler from taskSource and pairs it with the inline
 * executor in a new ValueExecutorPair.
 */
package app.core;

public final class ServiceProvider2 implements ClientListener {

   public final Provider5 taskSource;

   public ServiceProvider2(AdWrapper adwrapper, Provider5 taskSource) {
      this.taskSource = taskSource;
   }

   @Override
   public final Object get() {
      // The cast throws ClassCastException if taskSource supplies anything other than an
      // ActionHandler.
      ActionHandler task = (ActionHandler) this.taskSource.get();
      return new ValueExecutorPair(task, TaskExecutors.inlineExecutor);
   }
}
