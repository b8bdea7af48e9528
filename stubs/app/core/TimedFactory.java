// Stand-in for a Mobile Ads SDK internal: the ad request queue worker a timed provider builds; it holds what it
// was built with and runs nothing.
package app.core;

import java.util.concurrent.Executor;

import com.google.android.gms.common.util.Clock;

public final class TimedFactory {
    public final AdRequestQueue queue;
    public final Clock clock;
    public final Executor executor;

    public TimedFactory(AdRequestQueue queue, Clock clock, Executor executor) {
        this.queue = queue;
        this.clock = clock;
        this.executor = executor;
    }
}
