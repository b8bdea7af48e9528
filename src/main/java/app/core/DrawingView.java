/*
 * Freehand drawing view. Touch down starts a new subpath at the finger, moves extend it with
 * straight segments, and every touch redraws the whole accumulated path with a round-capped 4 dp
 * black stroke on gray.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

public class DrawingView extends View {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public Paint paint = new Paint(1);
    public Path path = new Path();

    public DrawingView(Context context) {
        super(context);
        setBackgroundColor(-7829368);
        this.paint.setColor(-16777216);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(DeviceUtils.dpToPxForMetrics(4.0f, getResources().getDisplayMetrics()));
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions only trigger a redraw. Returning
        // true keeps the rest of the gesture coming to this view.
        if (action == 0) {
            this.path.moveTo(motionEvent.getX(), motionEvent.getY());
        } else if (action == 2) {
            this.path.lineTo(motionEvent.getX(), motionEvent.getY());
        }
        invalidate();
        return true;
    }
}
