/*
 * Shows three rows, the value and its wrapped neighbours, in a view measured three rows high, with
 * two lines framing the middle row. Touch drags become whole-row steps: each row height of finger
 * travel moves the value by one, and wrap keeps it cycling within minValue..maxValue. Set the
 * range first with setRangeAndValue, because wrap and drawing depend on it; the result is read
 * back as two-digit text.
 */
package com.ns.dd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

import app.core.DeviceUtils;

/**
 * A vertical number picker: shows the value between its neighbours and two divider lines; dragging
 * up or down moves through the range, wrapping at its ends.
 */
public class NumberPickerView extends View {
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint();
    public final float rowHeight = DeviceUtils.dpToPx(40f);
    public int minValue;
    public int maxValue;
    public int value;
    public int selectedTextColor = 0xFF000000;
    public float lastY;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DeviceUtils.dpToPx(18f));
        dividerPaint.setStrokeWidth(DeviceUtils.dpToPx(1f));
    }

    public void setRangeAndValue(int min, int max, int value) {
        this.minValue = min;
        this.maxValue = max;
        // The start value is clamped into the range, not wrapped. The range needs max at least
        // min, because wrap divides by the count of values.
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    /** The current value as shown, two digits. */
    public String getContentByCurrValue() {
        return format(value);
    }

    public static String format(int number) {
        // Pads to at least two digits; larger numbers keep all their digits.
        return String.format(Locale.US, "%02d", number);
    }

    /**
     * Maps any number into the range with a modulo kept non-negative; for range 0..59, 60 gives 0
     * and -1 gives ((-1 % 60) + 60) % 60 = 59.
     */
    public int wrap(int number) {
        int count = maxValue - minValue + 1;
        return minValue + ((number - minValue) % count + count) % count;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(DeviceUtils.dpToPx(64f), widthMeasureSpec),
                resolveSize((int) (rowHeight * 3), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Dragging up (y decreasing) gives positive steps, and the cast truncates, so only
            // full rows count. For example, 100 px of travel with 40 px rows gives 2 steps; lastY
            // then moves by 80 px, so the leftover 20 px carries into the next move.
            int steps = (int) ((lastY - event.getY()) / rowHeight);
            if (steps != 0) {
                value = wrap(value + steps);
                lastY -= steps * rowHeight;
                invalidate();
            }
        }
        // Returns true for every event so the view keeps receiving the move events that follow the
        // down.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2f;
        for (int row = -1; row <= 1; row++) {
            textPaint.setColor(row == 0 ? selectedTextColor : 0x66000000);
            canvas.drawText(format(wrap(value + row)), centerX, centerY + row * rowHeight + textOffset, textPaint);
        }
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, dividerPaint);
    }
}
