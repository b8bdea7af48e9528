package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Mobile Ads SDK's session recorder: keeps its executor and empty session maps.
public final class Host {
    public final Executor2 executor;
    public final Map sessions = new HashMap();
    public final Map cache = new HashMap();

    public Host(Executor2 executor) {
        this.executor = executor;
    }

    public void clearState() {
    }

    public void notifyCleanup() {
    }

    public void setAppVersion(String appVersion) {
    }
}
