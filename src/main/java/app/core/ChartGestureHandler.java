/*
 * Base for a chart's touch handling. The handler is both the view's touch listener and its gesture
 * detector's callback, so subclasses pass motion events to gestureDetector and receive its
 * gestures here. performHighlight toggles the chart's highlight and keeps the current one in
 * lastHighlighted.
 */
package app.core;

import android.view.GestureDetector;
import android.view.View;

/**
 * Base of a chart's touch handling: the chart, its gesture detector, the last gesture performed
 * and the touch mode, and the highlight a tap toggles.
 */
public abstract class ChartGestureHandler<T extends RadialChart<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {
    /** The gestures a chart recognises. */
    public enum Gesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    public final T chart;
    public final GestureDetector gestureDetector;
    public Gesture lastGesture = Gesture.NONE;
    /** 0 when idle; subclasses set their own modes. */
    public int touchMode = 0;
    public Highlight lastHighlighted;

    public ChartGestureHandler(T chart) {
        this.chart = chart;
        // The detector uses the chart's context and takes this handler as its listener.
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /** Highlights h, or clears the highlight when h is none or the one already highlighted. */
    public void performHighlight(Highlight h) {
        // Choosing the highlighted entry again clears it; equalTo decides whether two highlights
        // are the same, not identity.
        if (h == null || h.equalTo(lastHighlighted)) {
            chart.highlightValue(null, true);
            lastHighlighted = null;
        } else {
            chart.highlightValue(h, true);
            lastHighlighted = h;
        }
    }
}
