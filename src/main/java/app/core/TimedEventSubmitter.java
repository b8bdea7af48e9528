/*
 * Handles a successful asynchronous string result. When config's settings are disabled, the string
 * goes straight to the dispatcher with a null second argument. Otherwise it is wrapped in a
 * CachedRecord stamped with the current clock time and config's info id, and submitted to the
 * executor as a RecordInsertTask. Failures are ignored.
 */
package app.core;

public final class TimedEventSubmitter implements ResultListener2 {
    public final AdManager config;
    public final TaskDispatcher metadata;
    public final AdActionHandler executor;

    @Override
    public final void onSuccess(Object object) {
        // The result must be a String; any other type throws ClassCastException.
        String urlString = (String) object;
        if (!config.getSettings().enabled) {
            metadata.dispatch(urlString, null);
        } else {
            long currentTime = ServiceLocator.INSTANCE.clock.currentTimeMillis();
            String str = config.getInfo().id;
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;

            // The record's final argument is 2 when thread pools report enabled for the context,
            // or when both the secondary-mode flag and extendedMode are on; otherwise it is 1.
            CachedRecord cachedRecord = new CachedRecord(currentTime, str, urlString, serviceLocator.threadPools.isEnabled(config.getContext()) ? 2 : (((Boolean) FlagRegistry.INSTANCE.store.get(FeatureFlags.SECONDARY_MODE_FLAG)).booleanValue() && config.getSettings().extendedMode) ? 2 : 1);
            AdActionHandler adActionHandler = executor;
            adActionHandler.submit(new RecordInsertTask(adActionHandler, cachedRecord));
        }
    }

    public TimedEventSubmitter(AdManager config, TaskDispatcher metadata, AdActionHandler executor) {
        this.config = config;
        this.metadata = metadata;
        this.executor = executor;
    }

    @Override // app.core.ResultListener2
    public final void onFailure(Throwable th) {
    }
}
