// Stand-in for a Mobile Ads SDK internal: the settings session set of an ad component registry; it provides an empty set.
package app.core;

import java.util.Collections;

public final class SettingsSessionFactory implements ClientListener {
    public SettingsSessionFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
