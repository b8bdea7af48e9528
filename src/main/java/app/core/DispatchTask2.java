/*
 * Runnable that captures an owner, dispatcher and callback, and when run tells the dispatcher of
 * an upstream discard with code 0, the callback and the owner's listener as read at run time.
 */
package app.core;

public final class DispatchTask2 implements java.lang.Runnable {
  public final EventDispatcher3 owner;

  public final Dispatcher2 dispatcher;

  public final Callback13 callback;

  @Override
  public final void run() {
    EventDispatcher3 _owner = owner;
    Dispatcher2 _dispatcher = dispatcher;
    Callback13 _callback = callback;
    _dispatcher.onUpstreamDiscarded(0, _owner.listener, _callback);
  }

  public DispatchTask2(
      EventDispatcher3 owner,
      app.core.Dispatcher2 dispatcher,
      app.core.Callback13 callback) {
    this.owner = owner;
    this.dispatcher = dispatcher;
    this.callback = callback;
  }
}
