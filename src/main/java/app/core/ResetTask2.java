/*
 * Background task that clears the shared loader's JSON and returns null as its result.
 */
package app.core;

public final class ResetTask2 extends AsyncResultTask {


  public ResetTask2(JsonHolder loader) {
    super(loader);
  }


  /** Clears the loader's state JSON. */
  @Override public Object doInBackground(Object[] params) {
    loader.json = null;
    return null;
  }
}
