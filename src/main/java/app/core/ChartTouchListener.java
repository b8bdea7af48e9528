/*
 * Turns touch events on a radial chart into rotation, deceleration after release, and tap or
 * long-press selection. onTouch offers each event to the gesture detector first, and that detector
 * calls onSingleTapUp and onLongPress. Events it does not consume drive rotation, but only when
 * the chart allows it. A down resets the state and records the grab angle; moves past an 8 dp
 * threshold switch to rotating mode; an up derives an angular velocity from the timestamped
 * samples that recordPoint gathers. The start point, start angle and samples are state carried
 * from one event to the next within a gesture.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

/**
 * Touch listener for a radial chart, handling rotation and value selection.
 */
public class ChartTouchListener extends ChartGestureHandler<RadialChart<?>> {

    /**
     * Pointer position at ACTION_DOWN; each move measures its distance from here against the
     * rotation threshold.
     */
    public Vector2 startPoint = Vector2.obtain(0, 0);
    /**
     * Touch angle minus chart rotation at ACTION_DOWN, so later rotation keeps the grabbed point
     * under the finger.
     */
    public float startAngle = 0f;
    /**
     * Recent angle samples, oldest first; filled only while deceleration is enabled and cleared on
     * each down.
     */
    public ArrayList<TimedAngle> velocitySamples = new ArrayList<>();
    /**
     * Animation-clock time at which deceleration began; written only when the velocity found on
     * release is nonzero.
     */
    public long decelerationStartMS = 0;
    /**
     * Angular velocity from the last release in degrees per second, negated when the motion was
     * judged not clockwise; zero means no deceleration.
     */
    public float decelerationVelocity = 0f;

    public ChartTouchListener(RadialChart<?> chart) {
        super(chart);
    }

    /**
     * One sample: an animation-clock timestamp in milliseconds and the chart angle at that moment.
     */
    public class TimedAngle {
        public long timestamp;
        public float angle;

        public TimedAngle(long mills, float angle) {
            super();
            this.timestamp = mills;
            this.angle = angle;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // use the gesture detector to detect onSingleTapUp for selection and onLongTap
        if (gestureDetector.onTouchEvent(event)) {
            // When the detector consumes an event, such as the up of a tap that onSingleTapUp
            // handles, the rotation and release code below does not run for it.
            return true;
        }

        // With rotation disabled, events the detector did not consume are still reported as
        // handled but change nothing.
        if (chart.rotationEnabled) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN: {

                    ChartGestureListener onChartGestureListener = chart.getOnChartGestureListener();

                    if (onChartGestureListener != null) {
                        // Reports the press to the listener's onSingleTap, passing the last
                        // recorded gesture.
                        onChartGestureListener.onSingleTap(event, lastGesture);
                    }

                    // Drops any pending deceleration and old samples so the new gesture starts
                    // fresh.
                    decelerationVelocity = 0f;

                    velocitySamples.clear();

                    if (chart.decelerationEnabled) {
                        recordPoint(x, y);
                    }

                    // Example: with the chart rotated 30 degrees and a touch at 100 degrees,
                    // startAngle is 70; dragging to 130 degrees later sets the rotation to 60.
                    startAngle = chart.getAngleForPoint(x, y) - chart.getRawRotationAngle();

                    startPoint.posX = x;
                    startPoint.posY = y;

                    break;
                }
                case MotionEvent.ACTION_MOVE: {

                    if (chart.decelerationEnabled) {
                        recordPoint(x, y);
                    }

                    float dx = x - startPoint.posX;
                    float dy = y - startPoint.posY;

                    // switch to rotation once the pointer has moved beyond the threshold
                    if (touchMode == 0 && (float) Math.sqrt(dy * dy + dx * dx) > Utils.convertDpToPixel(8f)) {
                        lastGesture = ChartGestureHandler.Gesture.ROTATE;
                        // The move that crosses the threshold only enters mode 6; rotation itself
                        // starts with the next move event.
                        touchMode = 6;

                        // disable parent scrolling
                        chart.disableScroll();
                    } else if (touchMode == 6) {
                        chart.setRotationAngle(chart.getAngleForPoint(x, y) - startAngle);
                        chart.invalidate();
                    }

                    ChartGestureListener onChartGestureListener = chart.getOnChartGestureListener();

                    if (onChartGestureListener != null) {
                        // Every move, rotating or not, is reported to the listener's onDoubleTap
                        // with the current gesture.
                        onChartGestureListener.onDoubleTap(event, lastGesture);
                    }

                    break;
                }
                case MotionEvent.ACTION_UP: {

                    if (chart.decelerationEnabled) {

                        decelerationVelocity = 0f;

                        // The release point is recorded as well, so the sample list is never empty
                        // when the velocity is computed.
                        recordPoint(x, y);

                        float velocityX = 0f;

                        if (!velocitySamples.isEmpty()) {
                            TimedAngle firstSample = velocitySamples.get(0);

                            TimedAngle lastSample = velocitySamples.get(velocitySamples.size() - 1);
                            TimedAngle beforeLastSample = firstSample;

                            //find sample that are different that last sample
                            for (int i = velocitySamples.size() - 1; i >= 0; i--) {
                                // Walks back from the newest sample, which is the last sample
                                // itself; if every sample has the last angle, the loop ends on the
                                // first sample.
                                beforeLastSample = velocitySamples.get(i);
                                if (beforeLastSample.angle != lastSample.angle) {
                                    break;
                                }
                            }

                            // calc the deceleration from last samples
                            float timeDelta = (lastSample.timestamp - firstSample.timestamp) / 1000.f;
                            // A zero span, as with a single sample, is replaced by 0.1 s so the
                            // division stays finite.
                            if (timeDelta == 0f) {
                                timeDelta = 0.1f;
                            }
                            // Direction comes from the last two distinct angles; equal angles
                            // count as clockwise.
                            boolean clockwise = lastSample.angle >= beforeLastSample.angle;
                            // A jump of more than 270 degrees is taken as a wrap past 0/360, so
                            // the direction is flipped.
                            if (Math.abs(lastSample.angle - beforeLastSample.angle) > 270.0) {
                                clockwise = !clockwise;
                            }

                            // correctly fix direction
                            if (lastSample.angle - firstSample.angle > 180.0) {
                                // Adds 360 to whichever end sample trails by more than 180
                                // degrees, so the span is measured across the wrap; this changes
                                // the stored sample objects.
                                firstSample.angle += 360.0;
                            } else if (firstSample.angle - lastSample.angle > 180.0) {
                                lastSample.angle += 360.0;
                            }

                            // Example: first sample at 350 degrees and 0 ms, last at 10 degrees
                            // and 200 ms. The last becomes 370, so the velocity is 20 / 0.2 = 100.
                            // Since 10 < 350 reads as not clockwise, but the 340-degree jump flips
                            // it, the result is +100.
                            velocityX = Math.abs((lastSample.angle - firstSample.angle) / timeDelta);

                            if (!clockwise) {
                                velocityX = -velocityX;
                            }
                        }

                        decelerationVelocity = velocityX;

                        // start the deceleration
                        if (decelerationVelocity != 0f) {
                            // A nonzero velocity stores the animation-clock start time and
                            // schedules a redraw of the chart.
                            decelerationStartMS = AnimationUtils.currentAnimationTimeMillis();

                            Utils.postInvalidate(chart);
                        }
                    }

                    ViewParent parent = chart.getParent();
                    if (parent != null) {
                        // Lets the parent intercept touches again once the finger lifts.
                        parent.requestDisallowInterceptTouchEvent(false);
                    }


                    // Returns to idle mode, so the next gesture must cross the threshold again
                    // before it rotates.
                    touchMode = 0;
                    ChartGestureListener onChartGestureListener = chart.getOnChartGestureListener();

                    if (onChartGestureListener != null) {
                        onChartGestureListener.onDoubleTap(event, lastGesture);
                    }

                    break;
                }
            }
        }

        return true; // indicate event was handled
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        // Records the tap as lastGesture, then reports it to the listener's onShowPress.
        lastGesture = ChartGestureHandler.Gesture.SINGLE_TAP;

        ChartGestureListener onChartGestureListener = chart.getOnChartGestureListener();

        if (onChartGestureListener != null) {
            onChartGestureListener.onShowPress(e);
        }

        // With tap highlighting off, the tap is still reported but returns false and nothing is
        // highlighted.
        if (!chart.highlightOnTap) {
            return false;
        }

        // highlight the value under the touch point
        performHighlight(chart.getHighlightAt(e.getX(), e.getY()));

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

        // A long press only updates lastGesture and notifies the listener's onUp; it selects
        // nothing.
        lastGesture = ChartGestureHandler.Gesture.LONG_PRESS;

        ChartGestureListener onChartGestureListener = chart.getOnChartGestureListener();

        if (onChartGestureListener != null) {
            onChartGestureListener.onUp(e);
        }
    }

    /**
     * Records the angle relative to a certain point for a given touch position.
     */
    public final void recordPoint(float x, float y) {
        // Uses the animation clock, the same clock that decelerationStartMS uses.
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        TimedAngle timedAngle = new TimedAngle(currentTime, chart.getAngleForPoint(x, y));
        velocitySamples.add(timedAngle);

        // Remove samples older than 1 second, keeping at least two
        for (int i = 0, count = velocitySamples.size(); i < count - 2; i++) {
            // Always tests index 0, and lowering both i and count holds i at 0 while the list
            // shrinks. With five samples of which the oldest three are stale, three are removed
            // and two remain, even if the older of those two is stale.
            if (currentTime - velocitySamples.get(0).timestamp > 1000) {
                velocitySamples.remove(0);
                i--;
                count--;
            } else {
                break;
            }
        }
    }
}
