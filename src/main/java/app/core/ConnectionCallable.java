package app.core;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that creates an {@link EventLogFunction} from the source's logger.
 */
public final class ConnectionCallable implements Callable {

    public final EventSource source;

    public ConnectionCallable(EventSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new EventLogFunction(this.source.logger);
    }
}
