// Stand-in for a Mobile Ads SDK internal: the settings listener set of an ad component registry (settings, session value, time source); it provides an empty set.
package app.core;

import java.util.Collections;

public final class SettingsSetFactory implements ClientListener {
    public SettingsSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
