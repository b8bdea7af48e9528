/*
 * Receives each future event (subscribe, success, failure, cancel) and hands dispatch a matching
 * notifier object. That object wraps the future, and on failure the error as well, for the
 * registered listener set.
 */
package app.core;

import java.util.Set;

public final class EventForwarder2 extends ListenerRegistry5 implements FutureEventListener {
  public EventForwarder2(final Set listeners) {
    super(listeners);
  }

  @Override
  public final void onSubscribed(final ForwardingFuture future) {
    this.dispatch(new ValueConsumer4(future));
  }

  @Override
  public final void onSuccess(final ForwardingFuture future) {
    this.dispatch(new SignalCallback(future));
  }

  @Override
  public final void onFailure(final ForwardingFuture future, final Throwable error) {
    this.dispatch(new ErrorNotifier(future, error));
  }

  @Override
  public final void onCancel(final ForwardingFuture future) {
    this.dispatch(new CancelNotifier(future));
  }
}
