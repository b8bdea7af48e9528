/*
 * Builds a new AdLoaderImpl on every get call, from a context and three values pulled from the
 * injected suppliers. It pairs the loader with the inline executor. The settings, config and
 * request suppliers are cast to concrete provider types inside get, so a supplier of another type
 * fails there with ClassCastException rather than at construction.
 */
package app.core;

import android.content.Context;

public final class AdLoaderProvider2 implements ClientListener {
   public final Provider5 contextSupplier;
   public final Provider5 settingsSupplier;
   public final Provider5 configSupplier;
   public final Provider5 requestSupplier;

   /**
    * The components argument is not kept. Only the four suppliers are stored.
    */
   public AdLoaderProvider2(ViewComponents2 components, Provider5 contextSupplier, Provider5 settingsSupplier, Provider5 configSupplier, Provider5 requestSupplier) {
      this.contextSupplier = contextSupplier;
      this.settingsSupplier = settingsSupplier;
      this.configSupplier = configSupplier;
      this.requestSupplier = requestSupplier;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextSupplier.get();
      ConfigSource source = ((ValueSupplier13)this.settingsSupplier).getSource();
      AdRequestInfo2 config = ((ConfigProvider2)this.configSupplier).getConfig();
      AdRequestParcel request = ((ContextProvider2)this.requestSupplier).getResult();
      return new ValueExecutorPair(new AdLoaderImpl(context, source, config, request), AdExecutors.inlineExecutor);
   }
}
