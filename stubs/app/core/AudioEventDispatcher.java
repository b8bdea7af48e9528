// Stand-in for the media player's audio event dispatcher (part of the audio renderer stand-in):
// the handler audio events are posted on and the listener they go to.
package app.core;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Handler handler;
    public final MarkerInterface16 listener;

    public AudioEventDispatcher(Handler handler, MarkerInterface16 listener) {
        // ExoPlayer's dispatcher throws on a null handler when a listener is given; this stub does
        // not check and keeps the null.
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
