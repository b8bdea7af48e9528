/*
 * Callbacks that chart gesture handling reports to: the start and end of a gesture, each with the
 * gesture involved, and a press and a release.
 */
package app.core;

import android.view.MotionEvent;

/** Told of the touch gestures on a chart: when one starts and ends, and of presses and releases. */
public interface ChartGestureListener {
    /** A gesture starts; lastGesture is the one performed before. */
    void onSingleTap(MotionEvent me, ChartGestureHandler.Gesture lastGesture);

    /** A gesture ends; lastGesture is the one just performed. */
    void onDoubleTap(MotionEvent me, ChartGestureHandler.Gesture lastGesture);

    void onShowPress(MotionEvent me);

    void onUp(MotionEvent me);
}
