/*
 * Callable that builds a new AppMetadataFunction on every call, wrapping a NamedTaskSource made
 * from the stored factory and name.
 */
package app.core;

import java.util.concurrent.Callable;

public final class LazyCallable implements Callable {
   public final TaskSource factory;
   public final String name;

   public LazyCallable(TaskSource factory, String name) {
      super();
      this.factory = factory;
      this.name = name;
   }

   @Override
   public final Object call() {
      TaskSource source = this.factory;
      String taskName = this.name;
      // Nothing is cached: two calls return two separate function objects.
      return new AppMetadataFunction(new NamedTaskSource(source, taskName));
   }
}
