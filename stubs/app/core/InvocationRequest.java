package app.core;

import android.os.Bundle;

/** Stand-in for the Mobile Ads SDK's request of a settings manager invocation: its name, parameters, timeout and flags. */
public final class InvocationRequest {
    public final String name;
    public final Bundle params;
    public final long timeout;
    public final int flags;

    public InvocationRequest(String name, Bundle params, long timeout, int flags) {
        this.name = name;
        this.params = params;
        this.timeout = timeout;
        this.flags = flags;
    }
}
