package app.core;

import java.util.Map;

// Stand-in for a Mobile Ads SDK internal: passes an ad's web view events and load errors on; it has no ad to report.
public final class GmsgEventDispatcher {
    public Owner owner;

    /** Sends a gmsg event to the ad's web view; there is none. */
    public static void dispatch(GmsgEventDispatcher target, Map<String, String> event) {
    }

    public static final class Owner {
        public Session session;
    }

    public static final class Session {
        public EventForwardingSink callback;
    }
}
