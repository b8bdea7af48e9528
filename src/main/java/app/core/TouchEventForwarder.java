/*
 * Forwards each touch on the view to the current handler's owner when a handler is set. It returns
 * false, so the event is not consumed and the view's own handling still runs.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventForwarder implements View.OnTouchListener {
  public final TouchOwner owner;

  public TouchEventForwarder(TouchOwner owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    TouchHandler handler = this.owner.handler;
    if (handler != null) {
      handler.owner.onTouchEvent(motionEvent);
    }
    return false;
  }
}
