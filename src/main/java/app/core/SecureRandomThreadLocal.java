/*
 * Supplies each thread its own SecureRandom instance.
 */
package app.core;

import java.security.SecureRandom;

/** Gives each thread its own SecureRandom, seeded on first use. */
public final class SecureRandomThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        SecureRandom random = new SecureRandom();
        // Drawing a value at creation makes the generator seed itself here rather than at the
        // caller's first use.
        random.nextLong();
        return random;
    }
}
