/*
 * A checkable view drawn as a circle: a grey outline when unchecked, a filled circle with a white
 * tick when checked. It registers a click listener built with itself in the constructor, and
 * setChecked redraws only on a real change.
 */
package com.ns.dd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import app.core.CheckBoxClickListener;

/** A round check box: a ring when unchecked, a filled circle with a tick when checked; a click toggles it. */
public class SmoothCheckBox extends View implements Checkable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path tick = new Path();
    public boolean checked;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new CheckBoxClickListener(this));
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** Toggles the state; the change is drawn at once, animated or not. */
    public void toggle(boolean animate) {
        toggle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything scales with the smaller side so the circle fits a non-square view; for
        // example, a 40 px view gets radius 20 and a 4 px stroke.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        paint.setColor(checked ? 0xFF4CAF50 : Color.LTGRAY);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        // The centre is at (radius, radius), so in a view wider than it is tall the circle sits at
        // the left. The radius is reduced by half the stroke so the outline stays inside.
        canvas.drawCircle(radius, radius, radius - stroke / 2f, paint);
        if (checked) {
            tick.reset();
            // The tick points are fractions of the size, so the tick scales with the view, and it
            // reuses the stroke width set above.
            tick.moveTo(size * 0.27f, size * 0.5f);
            tick.lineTo(size * 0.44f, size * 0.66f);
            tick.lineTo(size * 0.73f, size * 0.36f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(tick, paint);
        }
    }
}
