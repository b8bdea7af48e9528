/*
 * Splits its height into equal cells, one per letter, draws each letter centred in its cell and
 * bolds the one under the finger. Touches map y to a cell index, and the listener hears only when
 * the index changes, so dragging within one letter reports it once. Lifting or cancelling clears
 * the highlight without a report. An empty letter list draws nothing and declines touches.
 */
package com.ns.dd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters; touching or dragging over a letter reports it to the
 * listener.
 */
public class WaveSideBarView extends View {
    public interface OnTouchLetterChangeListener {
        void onLetterTouched(WaveSideBarView sideBarView, String letter);
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<String> letters = new ArrayList<>();
    public OnTouchLetterChangeListener listener;
    /**
     * -1 means no letter is being touched.
     */
    public int touchedIndex = -1;

    public WaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        // The list is stored as given, so later changes to it show on the next draw.
        this.letters = letters;
        invalidate();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setFakeBoldText(i == touchedIndex);
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            invalidate();
            return true;
        }
        // For example, 26 letters on a 520 px bar and y = 130 give 130 / 520 * 26 = 6.5, so index
        // 6. The clamp keeps drags above or below the bar on the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        if (index != touchedIndex) {
            touchedIndex = index;
            invalidate();
            if (listener != null) {
                listener.onLetterTouched(this, letters.get(index));
            }
        }
        return true;
    }
}
