/*
 * Starts a connection for a request while the shared state's status is 1 or 2, returning the
 * state's future. Any other status returns a failed result carrying ConnectionError(2).
 */
package app.core;

public final class RequestConnector implements ResponseFactory {
  public final RequestState holder;

  public RequestConnector(RequestState holder) {
    this.holder = holder;
  }

  @Override
  public final CallbackFuture create(NonagonRequestParcel data) {
    RequestState state = holder;
    synchronized (state.lock) {
      int status = state.status;
      // Any state other than 1 or 2 fails right away.
      if (status == 1 || status == 2) {
        // While a connection is already in progress, later calls get the same future instead of
        // reconnecting.
        if (!state.connecting) {
          state.status = 2;
          state.connecting = true;
          state.eventData = data;
          state.connector.checkAvailabilityAndConnect();
          // When the future completes, connect runs on the inline executor.
          state.future.delegate.addListener(() -> state.connect(), TaskExecutors.inlineExecutor);
          return state.future;
        } else {
          return state.future;
        }
      }
    }
    return new WrappedException2(new ConnectionError(2));
  }
}
