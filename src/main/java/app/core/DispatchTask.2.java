package app.core;

/**
 * Runs on the handler's thread and resumes the waiting continuation with Unit.
 */
public final class DispatchTask implements Runnable {
  public final CancellableContinuation<? super Unit> continuation;
  
  public final HandlerDispatcher2 dispatcher;
  
  public DispatchTask(CancellableContinuation<? super Unit> continuation, HandlerDispatcher2 dispatcher) {
    this.continuation = continuation;
    this.dispatcher = dispatcher;
  }
  
  @Override
  public final void run() {
    this.continuation.dispatchResume(this.dispatcher, Unit.INSTANCE);
  }
}
