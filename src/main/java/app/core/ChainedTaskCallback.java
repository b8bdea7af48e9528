/*
 * Receives a ListHolder and runs its CallbackFuture handlers one after another on the owner's
 * executor. With no items, the listener is notified at once through DispatchRunnable5. Otherwise
 * each handler is chained after the previous future, and ReleasingCallback is attached to the last
 * one. On failure the listener gets the error, and then the owner dispatches again.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Executor;

public final class ChainedTaskCallback implements ResultListener2 {
  public final ResultListener2 callback;
  public final AsyncDispatcher owner;

  public ChainedTaskCallback(AsyncDispatcher owner, ResultListener2 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    AsyncDispatcher asyncDispatcher;
    ListHolder response = (ListHolder) result;
    AsyncDispatcher asyncDispatcher2 = owner;
    List<CallbackFuture> list = response.items;
    ResultListener2 resultListener = callback;
    if (list == null || list.isEmpty()) {
      asyncDispatcher = asyncDispatcher2;
      asyncDispatcher.executor.execute(new DispatchRunnable5(resultListener));
    } else {
      // The chain starts from an already completed future, so the first handler is chained the
      // same way as the later ones.
      CallbackFuture callbackFuture = Preconditions2.immediateFuture(null);
      for (int i = 0; i < list.size(); i++) {
        CallbackFuture handler = list.get(i);
        asyncDispatcher = asyncDispatcher2;
        // catching wraps the previous future, so its failure goes to ChainFailureHandler before
        // transformAsync applies the next ChainStep.
        callbackFuture =
            PendingFutures.transformAsync(
                PendingFutures.catching(
                    callbackFuture,
                    Throwable.class,
                    new ChainFailureHandler(resultListener),
                    asyncDispatcher.executor),
                new ChainStep(asyncDispatcher, resultListener, handler),
                asyncDispatcher.executor);
        asyncDispatcher2 = asyncDispatcher;
      }
      AsyncDispatcher asyncDispatcher3 = asyncDispatcher2;
      ReleasingCallback releasingCallback = new ReleasingCallback(asyncDispatcher3, resultListener);
      Executor executor = asyncDispatcher3.executor;
      // Once the whole chain settles, CallbackRunnable passes its outcome to ReleasingCallback on
      // the same executor.
      callbackFuture.addListener(new CallbackRunnable(callbackFuture, releasingCallback), executor);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    callback.onFailure(th);
    // The listener is told about the failure first, and only then is the owner asked to dispatch
    // again.
    AsyncDispatcher.dispatch(owner);
  }
}
