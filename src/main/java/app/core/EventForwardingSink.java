package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Set;

/**
 * Forwards the outcome of an ad request (the response, an error, or the end of the request) to every
 * registered receiver, each on its own executor.
 */
@VisibleForTesting
public final class EventForwardingSink extends ListenerRegistry5 implements EventForwardingReceiver {

  @VisibleForTesting
  public EventForwardingSink(Set listenerSet) {
    super(listenerSet);
  }

  @Override
  public void onResponse(InvalidInputException response) {
    dispatch(new ResponseEvent(response));
  }

  @Override
  public void onError(AdError3 error) {
    dispatch(new ErrorEvent(error));
  }

  @Override
  public void onFinished() {
    // Finish uses one shared event, while response and error create a new event on each call.
    dispatch(FinishEvent.INSTANCE);
  }

  /** Tells a receiver of the response. */
  static final class ResponseEvent implements ThrowingConsumer {
    final InvalidInputException response;

    ResponseEvent(InvalidInputException response) {
      this.response = response;
    }

    @Override
    public void accept(Object receiver) {
      ((EventForwardingReceiver) receiver).onResponse(response);
    }
  }

  /** Tells a receiver that the request finished. */
  static final class FinishEvent implements ThrowingConsumer {
    static final FinishEvent INSTANCE = new FinishEvent();

    @Override
    public void accept(Object receiver) {
      ((EventForwardingReceiver) receiver).onFinished();
    }
  }
}
