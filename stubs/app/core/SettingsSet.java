package app.core;

import java.util.Set;

// Stand-in for a Mobile Ads SDK internal: wraps the set of settings suppliers of a render request.
public final class SettingsSet {
    public final Set entries;

    public SettingsSet(Set entries) {
        this.entries = entries;
    }
}
