/*
 * Provider that resolves a service locator from a registry and starts a load through that
 * locator's executor, keeping the locator so that get can return it later.
 */
package app.core;

public final class LazyProvider3 implements ProviderSource, AppOpenAdSource {
   public ServiceLocator2 listener;

   @Override
   public final Object get() {
      ServiceLocator2 current;
      // Reads under the same lock as resolve, so a caller sees the locator from the most recent
      // finished resolve, or null before the first one.
      synchronized(this) {
         current = this.listener;
      }
      return current;
   }

   @Override
   public final CallbackFuture fetch(ProviderRequest request, ProviderRegistry registry, Object unused) {
      // A null locator forces resolve to look the locator up in the registry.
      return this.resolve(request, registry, null);
   }

   public final synchronized CallbackFuture resolve(ProviderRequest request, ProviderRegistry registry, ServiceLocator2 locator) {
      // A locator passed in wins; otherwise the registry entry for request.key supplies one
      // through getNetwork.
      if (locator != null) {
         this.listener = locator;
      } else {
         this.listener = (ServiceLocator2)registry.get(request.key).getNetwork();
      }

      // The load uses the executor of whichever locator was just stored.
      Loader loader = this.listener.getExecutor();
      return loader.load(loader.getInput());
   }
}
