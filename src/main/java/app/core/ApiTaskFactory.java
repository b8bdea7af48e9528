/*
 * Supplies a future on demand: each produce call builds a new ApiTask that holds a reference to
 * this factory and its context, provider and executor fields, and submits it through the held task
 * provider.
 */
package app.core;

import android.content.Context;

public final class ApiTaskFactory implements ValueSource3 {
  public final Context context;
  public final Executor2 taskProvider;
  public final AdRequestParcel executor;

  public ApiTaskFactory(
      Context context, Executor2 taskProvider, AdRequestParcel executor) {

    this.context = context;
    this.taskProvider = taskProvider;
    this.executor = executor;
  }

  @Override
  public CallbackFuture produce() {
    return this.taskProvider.submit(new ApiTask(this));
  }

    @Override
    public final int getCount() {
        return 53;
    }
}
