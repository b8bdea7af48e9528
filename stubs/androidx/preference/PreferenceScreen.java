// Stand-in for androidx.preference.PreferenceScreen: the root group of a settings list.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceScreen extends PreferenceGroup {
    public boolean mShouldUseGeneratedIds = true;

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isOnSameScreenAsChildren() {
        return false;
    }
}
