package app.core;

/**
 * Factory that, on each get, casts the provider's value to NoOpAdListener and pairs it with the
 * inline task executor.
 */
public final class ItemSupplier implements InstanceFactory
{
   public final DependencyProvider source;
   
   @Override
   public final Object get()
   {
      NoOpAdListener id = (NoOpAdListener) this.source.get();
      return new ValueExecutorPair(id, TaskExecutors.inlineExecutor);
   }
   
   public ItemSupplier(DependencyProvider source)
   {
      this.source = source;
   }
}
