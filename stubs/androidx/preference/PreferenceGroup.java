// Stand-in for androidx.preference.PreferenceGroup: a preference holding child preferences.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    public final List<Preference> mPreferences = new ArrayList<>();
    public int mInitialExpandedChildrenCount = Integer.MAX_VALUE;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The order the next child without one of its own gets: children keep the order they were added in. */
    public int mCurrentPreferenceOrder = 0;

    public void addPreference(Preference preference) {
        if (preference.mOrder == Integer.MAX_VALUE) {
            preference.mOrder = mCurrentPreferenceOrder++;
        }
        preference.mParentGroup = this;
        // Appended even when already present, and not placed by order; androidx skips a duplicate
        // and inserts children in sorted order.
        mPreferences.add(preference);
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    /** Finds the preference with the key in this group or its sub-groups. */
    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference preference : mPreferences) {
            if (key.toString().equals(preference.mKey)) {
                @SuppressWarnings("unchecked") T found = (T) preference;
                return found;
            }
            if (preference instanceof PreferenceGroup) {
                T found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the children are listed on the same screen, right after this group. */
    public boolean isOnSameScreenAsChildren() {
        return true;
    }
}
