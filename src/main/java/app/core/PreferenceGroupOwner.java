/*
 * Click listener for a group's expand control: it raises the group's initial expanded child count
 * to Integer.MAX_VALUE, lifting the limit on shown children, then asks the owning adapter to
 * rebuild; returning true marks the click handled.
 */
package app.core;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public class PreferenceGroupOwner implements Preference.OnPreferenceClickListener {
    public final PreferenceTreeAdapter owner;
    public final PreferenceGroup group;

    public PreferenceGroupOwner(PreferenceTreeAdapter preferenceTreeAdapter, PreferenceGroup preferenceGroup) {
        this.owner = preferenceTreeAdapter;
        this.group = preferenceGroup;
    }

    /** The expand button shows the rest of the group's children. */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        group.mInitialExpandedChildrenCount = Integer.MAX_VALUE;
        owner.rebuild();
        return true;
    }
}
