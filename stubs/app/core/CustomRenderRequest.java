// Stand-in for the Mobile Ads SDK's custom render request (the custom-rendered ad): what is handed to the
// app's custom renderer (the ad content and its key) with the listener told of the rendered view.
package app.core;

public final class CustomRenderRequest implements AdServiceInterface2 {
    public final ViewEventListener listener;
    public final String content;
    public final String key;

    public CustomRenderRequest(ViewEventListener listener, String content, String key) {
        this.listener = listener;
        this.content = content;
        this.key = key;
    }

    /** Handed over in process: it has no binder of its own. */
    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
