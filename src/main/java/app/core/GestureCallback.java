/*
 * Callback contract for each stage of a touch gesture, from down through scroll, fling, taps and
 * long press to up; the tap callbacks also receive a GestureTracker.Listener.
 */
package app.core;

import android.view.MotionEvent;

public interface GestureCallback {
    void onDown(MotionEvent event);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onScroll(MotionEvent e1, float distanceX, float distanceY);

    void onShowPress(MotionEvent event);

    void onSingleTap(MotionEvent event, GestureTracker.Listener listener);

    void onDoubleTap(MotionEvent event, GestureTracker.Listener listener);

    void onLongPress(MotionEvent event, float x, float y);

    void onUp(MotionEvent event);
}
