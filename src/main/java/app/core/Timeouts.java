package app.core;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
