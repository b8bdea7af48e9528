// Stand-in for androidx.preference.SwitchPreference: an on/off preference kept in the default shared
// preferences under its key; a tap flips it when the change listener accepts the new value.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Switch;
import app.core.PreferenceViewHolder;

public class SwitchPreference extends Preference {
    private boolean checked;

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean defaultValue = attrs != null && attrs.getAttributeBooleanValue(ANDROID, "defaultValue", false);
        checked = mKey == null ? defaultValue : prefs().getBoolean(mKey, defaultValue);
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            if (mKey != null) {
                prefs().edit().putBoolean(mKey, checked).apply();
            }
            notifyChanged();
        }
    }

    @Override
    protected void onClick() {
        boolean newValue = !checked;
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ViewGroup frame = (ViewGroup) holder.findCachedView(android.R.id.widget_frame);
        if (frame != null) {
            Switch widget = frame.getChildAt(0) instanceof Switch ? (Switch) frame.getChildAt(0) : null;
            if (widget == null) {
                // androidx inflates its switch from a widget layout; this stub creates one in code
                // when the frame holds none.
                widget = new Switch(mContext);
                widget.setClickable(false);
                widget.setFocusable(false);
                frame.addView(widget);
            }
            widget.setChecked(checked);
        }
    }
}
