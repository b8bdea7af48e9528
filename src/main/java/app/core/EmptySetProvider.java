/*
 * A provider that always returns an empty immutable set. Its constructor ignores its argument, so
 * the shared instance is built with null.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements ClientListener {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider(null);

    public EmptySetProvider(SettingsHolder4 settingsHolder4) {
    }

    @Override // app.core.ClientListener
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Preconditions2.checkNotNull(emptySet);
        return emptySet;
    }
}
