package app.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content view to the {@linkplain Dialog dialog}
 * as outside-touch events.
 */
public class TouchOutsideDismisser implements View.OnTouchListener {

  public final Dialog dialog;
  public final int insetLeft;
  public final int insetTop;
  public final int touchSlop;

  public TouchOutsideDismisser(Dialog dialog, Rect insets) {
    this.dialog = dialog;
    this.insetLeft = insets.left;
    this.insetTop = insets.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    // Leave the event to the view if it occurred inside the content View
    View contentView = v.findViewById(android.R.id.content);
    // Only the left and top insets shift the rect, e.g. insets (16, 24) with content at (0, 0)
    // sized 100x50 give (16, 24)-(116, 74).
    RectF dialogArea = new RectF(
        insetLeft + contentView.getLeft(),
        insetTop + contentView.getTop(),
        contentView.getWidth() + insetLeft + contentView.getLeft(),
        contentView.getHeight() + insetTop + contentView.getTop());
    if (dialogArea.contains(ev.getX(), ev.getY())) {
      // Returning false lets the touched view handle the event normally.
      return false;
    }

    // Something outside the content view was received. Convert it into MotionEvent.ACTION_OUTSIDE.
    MotionEvent motionEvent = MotionEvent.obtain(ev);
    if (ev.getAction() == MotionEvent.ACTION_UP) {
      // If it was a "touch-up event", change it to the "touched outside the window" event.
      motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Before API 28 the event is sent as a down event placed beyond the window touch slop
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // This replaces the ACTION_OUTSIDE set above, and it applies to every action, not only up.
      motionEvent.setAction(MotionEvent.ACTION_DOWN);
      // With a slop of 8 the event lands at (-9, -9), beyond the slop on both axes.
      motionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    // Called for every touch outside the content, whatever its action.
    v.performClick();

    // Let the dialog handle the converted event
    return dialog.onTouchEvent(motionEvent);
  }
}
