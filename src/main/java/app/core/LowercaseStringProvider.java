/*
 * Supplies the module's string lowercased with Locale.ROOT, so the result does not vary with the
 * device locale.
 */
package app.core;

import java.util.Locale;

public final class LowercaseStringProvider implements ClientListener {
    public final StringModule source;

    public LowercaseStringProvider(StringModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // A null source value throws NullPointerException here.
        String lowerCase = source.value.toLowerCase(Locale.ROOT);
        Preconditions2.checkNotNull(lowerCase);
        return lowerCase;
    }
}
