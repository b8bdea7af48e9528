/*
 * Wraps each value from the provider, cast to ClientContextProvider, in a new ProviderResult on
 * every get.
 */
package app.core;

public final class ProviderWrapper implements ClientListener {
   public final Provider5 provider;

   public ProviderWrapper(Provider5 provider) {
      this.provider = provider;
   }

   @Override
   public final ProviderResult get() {
      EmptyBase appInfo = ((ClientContextProvider)this.provider).get();
      return new ProviderResult(appInfo);
   }
}
