/*
 * Fails an RPC task with an IOException "TIMEOUT" when run, and logs "No response" only when that
 * call completed the task.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class TimeoutTask implements Runnable {

  @Override
  public final void run() {
    if(completionSource.trySetException(new IOException("TIMEOUT"))) {
      Log.w("Rpc", "No response");
    }

  }

  public TimeoutTask( TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  public final TaskCompletionSource completionSource;
}
