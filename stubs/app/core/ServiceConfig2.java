package app.core;

import java.util.Set;

/** Stand-in for the Mobile Ads SDK's set of result listeners, each with its executor. */
public final class ServiceConfig2 extends ListenerRegistry5 {
    public ServiceConfig2(Object listeners) {
        super((Set) listeners);
    }
}
