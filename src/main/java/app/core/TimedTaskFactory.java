/*
 * Returns an already-completed future holding a TimedTask built from the stored request parcel and
 * the clock's current time in milliseconds, read on each createFuture call.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class TimedTaskFactory implements ValueSource3 {
    public final Clock clock;
    public final AdRequestParcel sessionStore;

    public TimedTaskFactory(Clock clock, AdRequestParcel adRequestParcel) {
        this.clock = clock;
        this.sessionStore = adRequestParcel;
    }

    @Override
    public final CallbackFuture createFuture() {
        return Preconditions2.immediateFuture(new TimedTask(this.sessionStore, this.clock.currentTimeMillis()));
    }

    @Override
    public final int getCount() {
        // The count is a fixed 4, whatever the stored state.
        return 4;
    }
}
