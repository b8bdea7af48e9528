/*
 * Holds two static atomic references, a current value and a pending value, and both start as null.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder15 {
    /**
     * Raw type, so callers must cast whatever they read.
     */
    public static final AtomicReference currentValue = new AtomicReference<>();
    public static final AtomicReference pendingValue = new AtomicReference<>();

    static {
        new AtomicBoolean();
    }
}
