/** Stand-in for the Firebase transport runtime's component: built from the application context, it hands out one runtime whose scheduler drops every event and whose uploader sends nothing. */
package app.core;

import android.content.Context;
import android.os.SystemClock;

public final class ContextRuntimeComponent extends ResourceComponent {
    public final ValueProvider<TransportRuntime> runtime;

    public ContextRuntimeComponent(Context context, Object unused) {
        TimeSource2 eventClock = System::currentTimeMillis;
        TimeSource2 uptimeClock = SystemClock::elapsedRealtime;
        // The transport library's own scheduler stores each event and arranges its upload; this
        // one returns at once.
        ResponseHandler3 scheduler = (transportContext, event, payload) -> { };
        TransportRuntimeComponent uploader = new TransportRuntimeComponent(context, null, null, null, Runnable::run,
                null, uptimeClock, eventClock, null);
        TransportRuntime created = new TransportRuntime(eventClock, uptimeClock, scheduler, uploader,
                new RuntimeInitializer(Runnable::run));
        this.runtime = () -> created;
    }
}
