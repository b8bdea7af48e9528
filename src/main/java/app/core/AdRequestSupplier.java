package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Produces a future through the executor, choosing between two tasks by a feature flag and the
 * request parameters. getCount reports the fixed value 33.
 */
public final class AdRequestSupplier implements ValueSource3
{
   //region Fields
   public final Executor2 executor;
   public final ScheduledExecutorService scheduledExecutor;
   public final String adUnitId;
   public final Context context;
   public final AdRequestParcel requestParams;
   public final Config4 clock;
   //endregion
   
   //region ValueSource3
   @Override
   public final CallbackFuture fetch()
   {
      Flag flag = FeatureFlags.signalFlag;
      // The flag is read from the shared Config2 instance on every fetch, so a change takes effect
      // on the next call.
      boolean enabled =
              (Boolean)Config2.instance.flags.get(flag);
      // Example: with the flag on and a regex of "other", AdLoader4 runs asynchronously. With the
      // flag off, or a regex equal to the literal "adUnitId", SessionCallable.INSTANCE is
      // submitted instead.
      return enabled && !"adUnitId".equals(this.requestParams.regex) ? 
      PendingFutures.submitAsync(new AdLoader4(this), this.executor) :
              this.executor.submit(SessionCallable.INSTANCE);
   }
   //endregion
   
   //region Initialization
   public AdRequestSupplier(Executor2 executor, ScheduledExecutorService scheduledExecutorService, String adUnitId,
           Context context, AdRequestParcel requestParams, Config4 clock)
   {
      super();
      
      this.executor = executor;
      this.scheduledExecutor = scheduledExecutorService;
      this.adUnitId = adUnitId;
      this.context = context;
      this.requestParams = requestParams;
      this.clock = clock;
   }
   //endregion
   
   @Override
   public final int getCount()
   {
      return 33;
   }
}
