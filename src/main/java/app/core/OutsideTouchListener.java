/*
 * Detects touches outside a dialog's content area and passes them to the dialog as rewritten
 * events. The content bounds are rebuilt on each event from the offset given at construction plus
 * the content view's own position and size. Touches inside pass through untouched. Outside touches
 * are copied, adjusted for the platform version, and handed to Dialog.onTouchEvent.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect initialRect) {
        this.dialog = dialog;
        left = initialRect.left;
        top = initialRect.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        // Window touch slop in pixels for this context, used to place the synthetic down event
        // beyond it.
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The bounds come from android.R.id.content inside the touched view, shifted by the left
        // and top of the initial rectangle.
        View contentView = view.findViewById(android.R.id.content);
        int dialogLeft = left + contentView.getLeft();
        int dialogRight = dialogLeft + contentView.getWidth();
        int dialogTop = top + contentView.getTop();
        int dialogBottom = dialogTop + contentView.getHeight();
        // Example: with left 40, top 100 and a 200 by 300 content view at (0,0), touches at x 40
        // to 240 and y 100 to 400 count as inside.
        RectF dialogRect = new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom);

        if (dialogRect.contains(event.getX(), event.getY())) {
            // Not outside the Dialog.
            return false;
        }

        // A copy is edited, so the event passed in keeps its own action and location.
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        // Report a release outside the dialog as an outside touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before API 28, send a down event placed just beyond the window touch slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before API 28, any action, including the ACTION_OUTSIDE set above, becomes a down
            // one pixel beyond the slop on each axis, e.g. (-17, -17) for a slop of 16.
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            int cancelX = -touchSlop - 1;
            int cancelY = -touchSlop - 1;
            cancelEvent.setLocation(cancelX, cancelY);
        }
        view.performClick();
        // The outside touch counts as consumed only if the dialog handles the rewritten event.
        return dialog.onTouchEvent(cancelEvent);
    }
}
