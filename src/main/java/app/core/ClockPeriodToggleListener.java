/*
 * Turns toggle-group checks into period changes on the time picker's listener: the PM button gives
 * 1, any other button 0.
 */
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
        int period = checkedId == ViewIds.material_clock_period_pm_button ? 1 : 0;
        TimePickerView.OnPeriodChangeListener listener = this.timePickerView.onPeriodChangeListener;
        // Uncheck events and a missing listener are ignored, so only a newly checked button
        // reports a period.
        if (listener != null && checked) {
            listener.onPeriodChange(period);
        }
    }
}
