/*
 * Holds one Clock in a final field that is fixed at construction.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class ClockHolder2 {
    public final Clock clock;

    public ClockHolder2(Clock clock) {
        this.clock = clock;
    }
}
