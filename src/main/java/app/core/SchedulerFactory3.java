/*
 * Builds a new ScheduledClient on every get call from a fresh RequestState, values read from the
 * stored providers and the static TaskExecutors background executor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates a {@link ScheduledClient} from its providers.
 */

public final class SchedulerFactory3 implements ClientListener {
  public final Provider5 codecProvider;

  public final Provider5 contextProvider;

  public final Provider5 clientProvider;

  public final Provider5 schedulerProvider;

  public final Provider5 idProvider;

  public SchedulerFactory3(
      Provider5 schedulerProvider,
      Provider5 codecProvider,
      Provider5 contextProvider,
      Provider5 clientProvider,
      Provider5 schedulerProvider1,
      Provider5 executorProvider,
      Provider5 idProvider) {
    this.codecProvider = codecProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider1;
    this.idProvider = idProvider;
  }

  @Override
  public final Object get() {
    // Each call creates its own RequestState, so no two clients built here receive the same
    // instance.
    RequestState state = new RequestState();
    ((IntegerProvider) this.codecProvider).get().intValue();
    // Context, runtime, scheduler and ad unit id come through casts to concrete types. A
    // mismatched provider therefore fails with ClassCastException at this call, not at
    // construction.
    Context context = ((ContextSource) contextProvider).getContext();
    AdsRuntime runtime = (AdsRuntime) clientProvider.get();
    ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
    Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(backgroundExecutor);
    String adUnitId = ((AdUnitIdSupplier) idProvider).getAdUnitId();
    return new ScheduledClient(state, context, runtime, scheduler, backgroundExecutor, adUnitId);
  }
}
