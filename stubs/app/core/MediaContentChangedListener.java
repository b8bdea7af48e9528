// Stand-in for a Mobile Ads SDK internal: the proxy of a remote media content listener.
package app.core;

public class MediaContentChangedListener {
    public MediaContentChangedListener(Object... values) {
    }
}
