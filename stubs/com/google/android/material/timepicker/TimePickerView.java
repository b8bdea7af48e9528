// Stand-in for com.google.android.material.timepicker.TimePickerView.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TimePickerView extends LinearLayout {
    public TimePickerView(Context context) {
        super(context);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the AM/PM period is changed: 0 AM, 1 PM. */
    public interface OnPeriodChangeListener {
        void onPeriodChange(int period);
    }

    public OnPeriodChangeListener onPeriodChangeListener;

    /**
     * The listener is only stored; nothing in this stub ever calls it.
     */
    public void setOnPeriodChangeListener(OnPeriodChangeListener listener) {
        this.onPeriodChangeListener = listener;
    }
}
