package app.core;

import android.os.AsyncTask;

/**
 * Base class for an {@link AsyncTask} whose string result is handed over on the UI thread.
 */
public abstract class AsyncResultTask extends AsyncTask {
  public final JsonHolder loader;
  public SerialExecutor3 callback;

  public AsyncResultTask(JsonHolder loader) {
    this.loader = loader;
  }

  /**
   * This is run on the UI thread once the async task has a result. It clears the callback's
   * current task and lets it run the next one.
   *
   * @param result The result of the async load.
   */
  public void deliverResult(String result) {
    // Read once into a local, so the null check and both calls use the same reference.
    SerialExecutor3 callback = this.callback;
    if (callback != null) {
      callback.current = null;
      callback.runNext();
    }
  }

  @Override
  public void onPostExecute(Object s) {
    // The result must be a String or null; any other type fails the cast.
    deliverResult((String) s);
  }
}
