package app.core;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public class PreferenceGroupOwner implements Preference.lll1 {
    public final PreferenceTreeAdapter owner;
    public final PreferenceGroup group;

    public PreferenceGroupOwner(PreferenceTreeAdapter preferenceTreeAdapter, PreferenceGroup preferenceGroup) {
        this.owner = preferenceTreeAdapter;
        this.group = preferenceGroup;
    }
}
