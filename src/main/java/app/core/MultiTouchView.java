/*
 * Multi-touch test view. It records each pointer's position as the pointer goes down, follows
 * pointers as they move, and draws a dot per recorded point plus two text lines: the highest
 * pointer count seen and the number of pointers currently down. activePoints is cleared only when
 * a new gesture starts, so lifted pointers keep their dots until then. allPoints drops pointers as
 * they lift, so its size is the count currently down. A shared preference is updated when the
 * stored value is below the maximum.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.ns.device.info.dashboard.R;

public class MultiTouchView extends View {
    public Paint pointPaint;
    /**
     * Keyed by pointer id; entries stay until the next first-finger down.
     */
    public SparseArray<PointF> activePoints;
    public Paint textPaint;
    /**
     * Holds the same PointF objects as activePoints but loses a pointer when it lifts.
     */
    public SparseArray<PointF> allPoints;
    /**
     * Never decreases during the view's lifetime.
     */
    public int maxPointerCount;
    public PointF textPosition;
    /**
     * Vertical gap between the two text lines, taken from the font metrics.
     */
    public float textLineHeight;
    public String maxTouchLabel;
    public String currentTouchLabel;

    @Override
    public void onDraw(Canvas canvas) {
        // Each point is drawn with the round-capped 50 dp stroke, so it appears as a filled dot.
        for (int i = 0; i < this.activePoints.size(); i++) {
            PointF point = this.activePoints.valueAt(i);
            canvas.drawPoint(point.x, point.y, this.pointPaint);
        }
        canvas.drawText(this.maxTouchLabel, this.textPosition.x, this.textPosition.y, this.textPaint);
        canvas.drawText(this.currentTouchLabel, this.textPosition.x, this.textPosition.y + this.textLineHeight, this.textPaint);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the old dots, then falls through so the first finger is
                // recorded like any other.
                activePoints.clear();
                // falls through
            case MotionEvent.ACTION_POINTER_DOWN: {
                try {
                    int actionIndex = motionEvent.getActionIndex();
                    int pointerId = motionEvent.getPointerId(actionIndex);
                    PointF point = new PointF(motionEvent.getX(actionIndex), motionEvent.getY(actionIndex));
                    // The same PointF goes into both arrays, so move updates show up in both.
                    activePoints.append(pointerId, point);
                    allPoints.append(pointerId, point);
                    // The maximum follows activePoints' size, which includes lifted pointers of
                    // this gesture; three fingers down gives 3.
                    if (this.maxPointerCount < activePoints.size()) {
                        maxPointerCount = activePoints.size();
                    }
                    Resources resources = getResources();
                    StringBuilder sbMax = new StringBuilder();
                    sbMax.append(resources.getString(R.string.uo));
                    sbMax.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    maxTouchLabel = sbMax.toString() + maxPointerCount;
                    Resources resources2 = getResources();
                    StringBuilder sbCurrent = new StringBuilder();
                    sbCurrent.append(resources2.getString(R.string.m2));
                    sbCurrent.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    currentTouchLabel = sbCurrent.toString() + allPoints.size();
                    String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The stored int defaults to -1 when absent. When it is below maxPointerCount,
                    // the action index of this event is written.
                    if (SettingsPrefs.instance.prefs.getInt(prefKey, -1) < this.maxPointerCount) {
                        SettingsPrefs.instance.prefs.edit().
                                putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), actionIndex).apply();
                    }
                } catch (Exception e) {
                }
                // Any exception in the block above is swallowed, so the redraw still happens.
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                try {
                    for (int i = 0; i < motionEvent.getPointerCount(); i++) {
                        int pointerId = motionEvent.getPointerId(i);
                        // get returns null for a pointer id with no recorded point. The resulting
                        // exception is caught, and the remaining pointers of this event are
                        // skipped.
                        PointF point = activePoints.get(pointerId);
                        point.x = motionEvent.getX(i);
                        point.y = motionEvent.getY(i);
                    }
                } catch (Exception px) {
                }
                invalidate();
                break;
            }
            default:
                // Only up events are handled here; every other action is ignored but still
                // consumed.
                switch (actionMasked) {
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP: {
                        try {
                            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                            // Only allPoints loses the pointer, so its dot remains in
                            // activePoints.
                            allPoints.remove(pointerId);
                        } catch (Exception e) {
                        }
                        // The label is rebuilt with the reduced count of pointers down.
                        currentTouchLabel = getResources().getString(R.string.m2) + StringDecoder.decode(new byte[]{}, new byte[]{}) + allPoints.size();
                        invalidate();
                    }
                }
                return true;
        }
        // Every event is consumed, so the view keeps receiving the rest of each gesture.
        return true;
    }

    public MultiTouchView(Context context) {
        super(context);
        // Flag 1 is ANTI_ALIAS_FLAG.
        this.pointPaint = new Paint(1);
        this.activePoints = new SparseArray();
        this.textPaint = new Paint(1);
        this.allPoints = new SparseArray();
        this.maxPointerCount = 0;
        this.maxTouchLabel = getResources().getString(R.string.uo) + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.currentTouchLabel = getResources().getString(R.string.m2) + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.textPosition = new PointF();
        // -16777216 is opaque black and -1 below is opaque white.
        setBackgroundColor(-16777216);
        this.pointPaint.setStyle(Paint.Style.FILL);
        this.pointPaint.setColor(-1);
        this.pointPaint.setStrokeWidth(ActivityTransitions.dpToPx(50.0f, getResources().getDisplayMetrics()));
        this.pointPaint.setStrokeCap(Paint.Cap.ROUND);
        this.pointPaint.setStrokeJoin(Paint.Join.ROUND);
        this.textPaint.setTextSize(40.0f);
        this.textPaint.setColor(-1);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        this.textLineHeight = fontMetrics.bottom - fontMetrics.top;
        // Text starts 42 dp from the top-left corner, converted to pixels for this display.
        this.textPosition.x = ActivityTransitions.dpToPx(42.0f, getResources().getDisplayMetrics());
        this.textPosition.y = this.textPosition.x;
    }
}
