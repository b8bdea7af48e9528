/*
 * Subclasses Handler only to expose its constructors; it adds no behavior.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class CustomHandler extends Handler {
  public CustomHandler() {
  }
  public CustomHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }
  public CustomHandler(Looper looper) {
    super(looper);
  }
}
