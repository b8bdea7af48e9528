/*
 * Builds a new RefreshTask2 on every get call from the shared background executor and three
 * objects taken from providers at call time. The first constructor argument is accepted but never
 * stored.
 */
package app.core;

public final class CompositeValueSupplier implements Supplier {
  public final Provider5 jsonParserFactoryProvider;
  public final Provider5 mobileAdsInitializerProvider;
  public final Provider5 cancelFlagProvider;

  public CompositeValueSupplier(Provider5 ignoredProvider, Provider5 jsonParserFactoryProvider,
      Provider5 mobileAdsInitializerProvider, Provider5 cancelFlagProvider) {
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
    this.mobileAdsInitializerProvider = mobileAdsInitializerProvider;
    this.cancelFlagProvider = cancelFlagProvider;
  }

  @Override
  public final Object get() {
    Executor2 executor = TaskExecutors.backgroundExecutor;
    // The executor is checked through Preconditions2.checkNotNull before any provider is called.
    Preconditions2.checkNotNull(executor);
    // Each provider must return the cast type, or the cast throws ClassCastException.
    JsonParserFactory jsonParserFactory = (JsonParserFactory) this.jsonParserFactoryProvider.get();
    MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) this.mobileAdsInitializerProvider.get();
    CancelFlag cancelFlag = (CancelFlag) this.cancelFlagProvider.get();
    return new RefreshTask2(executor, jsonParserFactory, mobileAdsInitializer, cancelFlag);
  }
}
