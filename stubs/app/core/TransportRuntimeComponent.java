package app.core;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stand-in for the Firebase transport runtime's uploader: it sends no stored events anywhere. */
public final class TransportRuntimeComponent {
    public TransportRuntimeComponent(Context context, ViewProviderRegistry registry, MessageDatabase database,
            JobCallback callback, Executor executor, TimerSource guard, TimeSource2 uptimeClock,
            TimeSource2 eventClock, WorkerComponent worker) {
    }
}
