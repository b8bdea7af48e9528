/*
 * Builds a PlayerHandler from six dependency providers. Every get call reads each provider again
 * and returns a new handler, so whatever each provider returns at that moment is passed on. The
 * constructor takes its providers in a different order from the fields, so callers must match the
 * parameter positions.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComponentFactory6 implements ClientListener {
   public final DependencyProvider baseProvider;
   public final DependencyProvider appProvider;
   public final DependencyProvider nProvider;
   public final DependencyProvider contextProvider;
   public final DependencyProvider configProvider;
   public final DependencyProvider executorProvider;

   public ComponentFactory6(DependencyProvider baseProvider, DependencyProvider contextProvider, DependencyProvider executorProvider, DependencyProvider configProvider, DependencyProvider appProvider, DependencyProvider nProvider) {
      this.baseProvider = baseProvider;
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.configProvider = configProvider;
      this.appProvider = appProvider;
      this.nProvider = nProvider;
   }

   @Override
   public final PlayerHandler get() {
      AdLoaderBase loader = (AdLoaderBase)this.baseProvider.get();
      Context context = (Context)this.contextProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      AdRequestFactory requestFactory = (AdRequestFactory)this.configProvider.get();
      // appProvider is read through ContextProvider2.getResult rather than get, so it must be a
      // ContextProvider2 or the cast throws.
      AdRequestParcel requestParcel = ((ContextProvider2)this.appProvider).getResult();
      Function function = (Function)this.nProvider.get();
      return new PlayerHandler(loader, context, executor, requestFactory, requestParcel, function);
   }
}
