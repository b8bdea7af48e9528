package app.core;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

public class ClockPeriodToggleListener implements MaterialButtonToggleGroup.ll1l {
    public final TimePickerView timePickerView;

    public ClockPeriodToggleListener(TimePickerView timePickerView) {
        this.timePickerView = timePickerView;
    }

    @Override
    public void do__2(MaterialButtonToggleGroup group, int checkedId, boolean checked) {
        int period = checkedId == MaterialIds.material_clock_period_pm_button ? 1 : 0;
        TimePickerView.l1ll listener = this.timePickerView.synchronized_;
        if (listener != null && checked) {
            listener.do__2(period);
        }
    }
}
