/*
 * Callable that obtains an InputStream from a remote ad request client and blocks until it arrives
 * or a flag-controlled timeout expires. Only the first call on a client stores its request, starts
 * the connection and attaches onTimeout to the client's future. Every later call waits on that
 * same future.
 */
package app.core;

import java.io.IOException;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StreamLoader implements Callable {
  /** Reads the bytes of a stream as they become available. */
  public interface StreamCallback {
    void read(InputStream in, int available) throws IOException;
  }

  public final StreamTask task;
  public final NonagonRequestParcel request;

  public StreamLoader(StreamTask streamTask, NonagonRequestParcel nonagonRequestParcel) {
    this.task = streamTask;
    this.request = nonagonRequestParcel;
  }

  @Override
  public final Object call()
          throws InterruptedException, ExecutionException, TimeoutException {
    StreamTask task = this.task;
    NonagonRequestParcel nonagonRequestParcel = this.request;
    RemoteAdRequestClient remoteAdRequestClient = task.client;
    Future settableFuture;
    // The lock makes the connect-once check and its setup atomic; a later caller's request is
    // never stored.
    synchronized (remoteAdRequestClient.lock) {
      if (remoteAdRequestClient.connectRequested) {
        settableFuture = remoteAdRequestClient.futureWrapper;
      } else {
        remoteAdRequestClient.connectRequested = true;
        remoteAdRequestClient.request = nonagonRequestParcel;
        remoteAdRequestClient.client.checkAvailabilityAndConnect();
        SettableFutureWrapper settableFutureWrapper = remoteAdRequestClient.futureWrapper;
        // Attached as a listener, onTimeout runs on the inline executor once the future completes,
        // whatever the outcome.
        Runnable runnable = () -> remoteAdRequestClient.onTimeout();
        Executor2 executor2 = TaskExecutors.inlineExecutor;
        settableFutureWrapper.settableFuture.addListener(runnable, executor2);
        settableFuture = remoteAdRequestClient.futureWrapper;
      }
    }
    Flag flag = FeatureFlags.STREAM_TIMEOUT_SECONDS;
    // Waits at most the stream-timeout flag's number of seconds, so expiry throws TimeoutException
    // and a failed future throws ExecutionException.
    return (InputStream) settableFuture.get(
            ((Integer) Config2.INSTANCE.flagStore.get(flag)).intValue(), TimeUnit.SECONDS);
  }
}
