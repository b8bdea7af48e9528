/*
 * Keeps the looper and handler passed in, both final. release only sets the flag under the
 * object's lock; it does not stop the looper or remove messages.
 */
package app.core;

import android.os.Looper;

/**
 * The player's playback thread side as messages see it: the looper it runs on, the handler that
 * takes messages onto it, and whether it has been released.
 */
public final class PlayerInternal implements Tag3 {
    public final Looper playbackLooper;
    public final DefaultHandlerFacade messageHandler;
    public boolean released;

    public PlayerInternal(Looper playbackLooper, DefaultHandlerFacade messageHandler) {
        this.playbackLooper = playbackLooper;
        this.messageHandler = messageHandler;
    }

    public synchronized void release() {
        released = true;
    }
}
