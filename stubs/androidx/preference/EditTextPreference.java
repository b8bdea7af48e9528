// Stand-in for androidx.preference.EditTextPreference: a preference holding a text kept in the default shared
// preferences under its key.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends Preference {
    public String mText;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (mKey != null) {
            // Reads the stored text at construction, unlike the library, which loads it through
            // onSetInitialValue when the preference is attached.
            mText = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    .getString(mKey, attrs == null ? null : attrs.getAttributeValue(ANDROID, "defaultValue"));
        }
    }

    public void setText(String text) {
        mText = text;
        if (mKey != null) {
            mContext.getSharedPreferences(mContext.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    .edit().putString(mKey, text).apply();
        }
        notifyChanged();
    }
}
