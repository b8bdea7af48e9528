/*
 * Dialog for choosing a start and an end time, each with an hour picker and a minute picker. The
 * initial picker values are parsed from the two time strings given to the constructor. Confirming
 * joins each pair into a string and writes both into the listening SettingsFragment. It refreshes
 * that fragment's time range, saves both strings to preferences, and then dismisses. Cancel only
 * dismisses.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ns.dd.view.NumberPickerView;
import com.ns.device.info.dashboard.R;

public class TimePickerDialog extends BaseDialog2 implements View.OnClickListener {

	public final String title;
	public final int defaultStartHour;
	public final int defaultStartMinute;
	public final int defaultEndHour;
	public final int defaultEndMinute;

	public NumberPickerView startHourPicker;
	public NumberPickerView startMinutePicker;
	public NumberPickerView endHourPicker;
	public NumberPickerView endMinutePicker;
	public OnConfirmListener confirmListener;

	public TimePickerDialog(Context context, String title, String defaultStartTime, String defaultEndTime) {
		super(context, R.style.kn);
		this.title = title;
		// Each hour and minute is parsed from its time string with the same decoded pattern.
		defaultStartHour = DeviceInfoUtils.parseHourOfDate(
			defaultStartTime, 
			StringDecoder.decode(new byte[]{}, new byte[]{})
		);
		defaultStartMinute = DeviceInfoUtils.parseMinuteOfDate(
			defaultStartTime, 
			StringDecoder.decode(new byte[]{}, new byte[]{})
		);
		defaultEndHour = DeviceInfoUtils.parseHourOfDate(
			defaultEndTime, 
			StringDecoder.decode(new byte[]{}, new byte[]{})
		);
		defaultEndMinute = DeviceInfoUtils.parseMinuteOfDate(
			defaultEndTime, 
			StringDecoder.decode(new byte[]{}, new byte[]{})
		);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.uw:
				if (this.confirmListener != null) {
					// Each time string is the picker's displayed hour content, then a decoded
					// separator, then the minute content.
					String startTime = startHourPicker.getContentByCurrValue()
						+ StringDecoder.decode(new byte[]{}, new byte[]{})
						+ startMinutePicker.getContentByCurrValue();
					String endTime = endHourPicker.getContentByCurrValue()
						+ StringDecoder.decode(new byte[]{}, new byte[]{})
						+ endMinutePicker.getContentByCurrValue();
					// The listener is cast to SettingsFragment.TimeChangeListener, so any other
					// OnConfirmListener implementation throws ClassCastException here.
					SettingsFragment fragment = ((SettingsFragment.TimeChangeListener) this.confirmListener).fragment;
					fragment.startTime = startTime;
					fragment.endTime = endTime;
					fragment.refreshTimeRange();
					// apply() writes asynchronously. Each time string goes under its own decoded
					// key.
					DeviceInfoUtils.getPreferences().edit()
						.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime).apply();
					DeviceInfoUtils.getPreferences().edit()
						.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime).apply();
				}
			// The confirm case has no break, so a confirm, with or without a listener, falls
			// through to dismiss.
			case R.id.g8:
				dismiss();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cs);
		TextView titleView = findViewById(R.id.jp);
		titleView.setText(title);
		startHourPicker = findViewById(R.id.a1a);
		startMinutePicker = findViewById(R.id.a1b);
		endHourPicker = findViewById(R.id.kv);
		endMinutePicker = findViewById(R.id.kw);
		// Hours range over 0 to 23 and minutes over 0 to 59, and each picker opens on its parsed
		// default.
		startHourPicker.setRangeAndValue(0, 23, defaultStartHour);
		startMinutePicker.setRangeAndValue(0, 59, defaultStartMinute);
		endHourPicker.setRangeAndValue(0, 23, defaultEndHour);
		endMinutePicker.setRangeAndValue(0, 59, defaultEndMinute);
		// The theme's colorPrimary tints each picker's dividers and selected text.
		int themeColor = DeviceUtils.getThemeColor(getContext(), com.applovin.sdk.R.attr.colorPrimary);
		startHourPicker.setDividerColor(themeColor);
		startMinutePicker.setDividerColor(themeColor);
		endHourPicker.setDividerColor(themeColor);
		endMinutePicker.setDividerColor(themeColor);
		startHourPicker.setSelectedTextColor(themeColor);
		startMinutePicker.setSelectedTextColor(themeColor);
		endHourPicker.setSelectedTextColor(themeColor);
		endMinutePicker.setSelectedTextColor(themeColor);

		// Both buttons route to onClick, which tells them apart by view id.
		findViewById(R.id.g8).setOnClickListener(this);
		findViewById(R.id.uw).setOnClickListener(this);
	}

	public interface OnConfirmListener {}
}
