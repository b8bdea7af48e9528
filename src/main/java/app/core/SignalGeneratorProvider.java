/*
 * Provider whose get builds a new TimedFetchTask from ad request options, two boolean flags, a
 * fresh signer, a shared background executor, an ad unit id and a scheduler.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides a SignalGenerator.
 */
public final class SignalGeneratorProvider implements ClientListener {

    public final Provider5 signalsProvider;
    public final Provider5 bundleProvider;
    public final Provider5 gbidFlagProvider;
    public final Provider5 adInfoProvider;
    public final Provider5 executorProvider;

    public SignalGeneratorProvider(
            Provider5 signalsProvider,
            Provider5 bundleProvider,
            Provider5 gbidFlagProvider,
            Provider5 signalHolderProvider,
            Provider5 networkConfigProvider,
            Provider5 adInfoProvider,
            Provider5 executorProvider) {
        this.signalsProvider = signalsProvider;
        this.bundleProvider = bundleProvider;
        this.gbidFlagProvider = gbidFlagProvider;
        this.adInfoProvider = adInfoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdsRuntime adRequestOptions = (AdsRuntime) signalsProvider.get();
        // bundleProvider must be a GbidFlagSupplier; a missing "is_gbid" key in its extras Bundle
        // reads as false.
        boolean isGbid = Boolean.valueOf(((GbidFlagSupplier) bundleProvider).settings.config.extras.getBoolean("is_gbid"));
        // Comparing with Boolean.TRUE makes a null or non-Boolean result count as false.
        boolean gbidWiringEnabled = Boolean.TRUE.equals(gbidFlagProvider.get());

        PackageDefaults keyValuePairSigner = new PackageDefaults();

        // The static background executor is used rather than a provided one and must already be
        // set when get is called.
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // Like bundleProvider, adInfoProvider is cast and read directly rather than called through
        // get.
        String adUnitId = ((AdUnitIdSupplier) adInfoProvider).getAdUnitId();
        ScheduledExecutorService taskRunner = (ScheduledExecutorService) executorProvider.get();

        return new TimedFetchTask(adRequestOptions, isGbid, gbidWiringEnabled, keyValuePairSigner,
                executor, adUnitId, taskRunner);
    }
}
