package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Set;

/** Listener that forwards each event to the registered listeners. */
@VisibleForTesting
public final class EventForwardingSink extends ListenerRegistry5 implements EventListener {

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
}
