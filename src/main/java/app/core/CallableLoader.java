package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

/** Callable that asks the loader's factory to create an object for a context. */
public final class CallableLoader implements Callable {
  public final LoaderConfig loader;
  public final Context context;

  public CallableLoader(final LoaderConfig loader,
                 final Context context) {
    this.loader = loader;
    this.context = context;
  }

  /**
   * Creation happens only when call runs, not at construction, so it can be handed to an executor.
   */
  @Override
  public final Object call() {
    return loader.factory.create(context);
  }
}
