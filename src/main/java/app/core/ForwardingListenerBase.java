/*
 * Detects when a touch on the source view should open its popup and then sends the rest of the
 * gesture to the popup's list. onTouch is the entry point. While not forwarding, onTouchObserved
 * watches for a drag out of the view, and a posted long-press task can also start forwarding.
 * While forwarding, onTouchForwarded moves each event into the list's coordinates until the
 * gesture ends. The forwarding flag and the two posted runnables are state shared by these paths.
 * Detaching from the window resets that state.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListView;

/**
 * Lets a drag that starts on a view open its popup and carry on inside it (AppCompat's
 * ForwardingListener): a long press, or a drag out of the view, starts forwarding; from then on
 * the touch events go to the popup's list until the finger lifts.
 */
public abstract class ForwardingListenerBase implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * The touch slop in pixels for this view's display, used to widen the view's edges before a
     * move counts as a drag-out.
     */
    public final float scaledTouchSlop;
    public final int tapTimeout;
    /**
     * Set midway between the tap timeout and the system long-press timeout. For example, 100 ms
     * and 400 ms would give 250 ms.
     */
    public final int longPressTimeout;
    public final View src;
    public final int[] tmpLocation = new int[2];
    /**
     * Created once and reused, so that removeCallbacks can cancel the same runnable that was
     * posted.
     */
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;
    /**
     * True while events are being sent to the popup's list.
     */
    public boolean forwarding;
    /**
     * The pointer id seen at ACTION_DOWN; moves are tracked for this pointer only. Set to -1 on
     * detach.
     */
    public int activePointerId;

    public ForwardingListenerBase(View src) {
        this.src = src;
        src.setLongClickable(true);
        // Registers for attach and detach events so that a detach can reset the forwarding state.
        src.addOnAttachStateChangeListener(this);
        scaledTouchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /** The popup the events go to. */
    public abstract AlertDialogInterface getPopup();

    /** Shows the popup; says whether forwarding may start. */
    public boolean onForwardingStarted() {
        // A null popup is allowed; forwarding may still start.
        AlertDialogInterface popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /** Hides the popup; says whether forwarding may stop. */
    public boolean onForwardingStopped() {
        AlertDialogInterface popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        boolean forwardingNow;
        if (wasForwarding) {
            // Forwarding continues while the list handles the events of an ongoing gesture. When
            // it stops, it stays on only if onForwardingStopped refuses to stop.
            forwardingNow = onTouchForwarded(event) || !onForwardingStopped();
        } else {
            // Starting requires both a drag-out, seen by onTouchObserved, and consent from
            // onForwardingStarted.
            forwardingNow = onTouchObserved(event) && onForwardingStarted();
            if (forwardingNow) {
                // Cancels the touch the source view was handling.
                long now = SystemClock.uptimeMillis();
                // A cancel with no coordinates or meta state, so the source view drops its pressed
                // state.
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                src.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        forwarding = forwardingNow;
        // Consumes every event while forwarding, including the one that ends it, so the source
        // view never sees the end of the gesture.
        return forwardingNow || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Resets the state so a later attach starts fresh.
        forwarding = false;
        activePointerId = -1;
        if (disallowIntercept != null) {
            src.removeCallbacks(disallowIntercept);
        }
    }

    private boolean onTouchObserved(MotionEvent event) {
        View src = this.src;
        if (!src.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first pointer of a new gesture becomes the one that is tracked.
                activePointerId = event.getPointerId(0);
                if (disallowIntercept == null) {
                    // Once the touch has lasted longer than a tap, the parent is asked not to
                    // intercept, so a scrolling parent cannot take over the gesture.
                    disallowIntercept = () -> {
                        ViewParent parent = this.src.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    };
                }
                src.postDelayed(disallowIntercept, tapTimeout);
                if (triggerLongPress == null) {
                    triggerLongPress = this::onLongPress;
                }
                // The long-press task opens the popup if the finger stays down long enough.
                src.postDelayed(triggerLongPress, longPressTimeout);
                return false;
            case MotionEvent.ACTION_MOVE:
                // findPointerIndex returns -1 when the tracked pointer is no longer in the event,
                // and the move is then ignored.
                int index = event.findPointerIndex(activePointerId);
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    float slop = scaledTouchSlop;
                    // Coordinates are relative to the view. For example, with a width of 100 and a
                    // slop of 8, x = 108 counts as leaving the view and x = 107 does not.
                    if (x < -slop || y < -slop || x >= src.getRight() - src.getLeft() + slop
                            || y >= src.getBottom() - src.getTop() + slop) {
                        // The drag left the view: forwarding starts.
                        clearCallbacks();
                        // Assumes the view has a parent at this point.
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture ended inside the view, so the pending tasks are cancelled.
                clearCallbacks();
                return false;
            default:
                return false;
        }
    }

    private void clearCallbacks() {
        if (triggerLongPress != null) {
            src.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            src.removeCallbacks(disallowIntercept);
        }
    }

    private void onLongPress() {
        clearCallbacks();
        if (!src.isEnabled() || src.isLongClickable()) {
            return;
        }
        if (onForwardingStarted()) {
            src.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            src.onTouchEvent(cancel);
            cancel.recycle();
            // Later events now go through onTouchForwarded.
            forwarding = true;
        }
    }

    private boolean onTouchForwarded(MotionEvent event) {
        AlertDialogInterface popup = getPopup();
        // A popup that is missing or dismissed ends forwarding, and onTouch then calls
        // onForwardingStopped.
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        ListView list = popup.getListView();
        if (list == null || !list.isShown()) {
            return false;
        }
        // The event moves from the source view's coordinates to the list's.
        MotionEvent forwarded = MotionEvent.obtainNoHistory(event);
        src.getLocationOnScreen(tmpLocation);
        // Example: with the source at screen x 50 and the list at screen x 20, an event at x 10
        // moves to 60 and then to 40.
        forwarded.offsetLocation(tmpLocation[0], tmpLocation[1]);
        list.getLocationOnScreen(tmpLocation);
        forwarded.offsetLocation(-tmpLocation[0], -tmpLocation[1]);
        boolean handled = list.onTouchEvent(forwarded);
        // obtainNoHistory made a copy, so it is recycled once the list has handled it.
        forwarded.recycle();
        int action = event.getActionMasked();
        // An up or a cancel ends forwarding even when the list handled it.
        boolean keepForwarding = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return handled && keepForwarding;
    }
}
