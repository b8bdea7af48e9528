/** Stand-in for the Mobile Ads SDK's network request logger: logs requests only when enabled, which it never is here. */
package app.core;

public class RequestLogger implements ResponseListener {
    public final String tag;

    public RequestLogger(String tag) {
        this.tag = tag;
    }

    public static boolean isEnabled() {
        return false;
    }

    public void log(String event, Object details) {
    }

    @Override
    public void onResponse(Object response) {
    }
}
