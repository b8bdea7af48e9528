// Stand-in for a Mobile Ads SDK internal: a provider of the ad loader's listener set (no listener: analytics does nothing).
package app.core;

import java.util.Collections;

public final class LoggingListenerFactories implements Provider5 {
    public static final LoggingListenerFactories INSTANCE = new LoggingListenerFactories();

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
