package app.core;

import java.net.HttpURLConnection;

/** Stand-in for the Mobile Ads SDK's network request logger: it logs nothing. */
public final class ConnectionTracker {
    public ConnectionTracker(String tag) {
    }

    public void start(HttpURLConnection connection, byte[] body) {
    }

    public void finish(HttpURLConnection connection, int responseCode) {
    }
}
