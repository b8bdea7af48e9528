/*
 * Builds a new SignalCollector3 on every get from the MobileAdsInitializer and ConfigCache that
 * its two providers supply. Both casts must match what the providers actually return, or get
 * throws ClassCastException.
 */
package app.core;

public final class ServiceProvider6 implements ClientListener {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;

    public ServiceProvider6(Provider5 provider5, Provider5 provider52) {
        this.firstProvider = provider5;
        this.secondProvider = provider52;
    }

    @Override
    public final Object get() {
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) this.firstProvider.get();
        ConfigCache configCache = (ConfigCache) this.secondProvider.get();
        SignalCollector3 collector = new SignalCollector3(mobileAdsInitializer, configCache);
        return collector;
    }
}
