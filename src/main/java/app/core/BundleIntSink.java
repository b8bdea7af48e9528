/*
 * Stores callback outcomes as int codes in one Bundle under the given key: info 1, error 2, event
 * 3, with later calls overwriting; start, finish and warning do nothing.
 */
package app.core;

import android.os.Bundle;

public final class BundleIntSink implements ProgressCallback {
  public final Bundle bundle = new Bundle();

  @Override
  public final void onStart() {

  }

  @Override
  public final synchronized void onError(String key) {
    bundle.putInt(key, 2);
  }

  @Override
  public final void onFinish() {

  }

  @Override
  public final synchronized void onEvent(String key, String eventValue) {
    bundle.putInt(key, 3);
  }

  @Override
  public final void onWarning(String key) {

  }

  @Override
  public final synchronized void onInfo(String key) {
    bundle.putInt(key, 1);
  }
}
