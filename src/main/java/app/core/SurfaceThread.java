/*
 * Confines GL texture setup and teardown to this looper thread. The creator sends MSG_INIT and
 * waits on this object's monitor, and handleMessage stores either the new surface or the thrown
 * RuntimeException or Error, then notifies. MSG_RELEASE frees the renderer and stops the looper.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * The thread that owns a protected surface's GL texture: message 1 (arg1 the secure mode) creates
 * the texture and the surface over it, message 2 releases them and ends the thread. The creator
 * waits on this thread until surface, initException or initError is set.
 */
public final class SurfaceThread extends HandlerThread implements Handler.Callback {
    public static final int MSG_INIT = 1;
    public static final int MSG_RELEASE = 2;

    public Handler handler;
    public TextureRenderer renderer;
    public ProtectedSurface surface;
    public RuntimeException initException;
    public Error initError;

    public SurfaceThread() {
        super("ExoPlayer:PlaceholderSurface");
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INIT:
                try {
                    init(msg.arg1);
                } catch (RuntimeException e) {
                    initException = e;
                } catch (Error e) {
                    initError = e;
                } finally {
                    // Notifying in finally wakes the waiter on success and failure alike; without
                    // it the creator would wait forever.
                    synchronized (this) {
                        notify();
                    }
                }
                return true;
            case MSG_RELEASE:
                try {
                    renderer.release();
                } finally {
                    // quit runs even if release throws.
                    quit();
                }
                return true;
            default:
                return true;
        }
    }

    private void init(int secureMode) {
        // renderer must be set before MSG_INIT arrives, because a null renderer ends up recorded
        // as initException.
        renderer.init(secureMode);
        surface = new ProtectedSurface(this, renderer.getSurfaceTexture(), secureMode != 0);
    }
}
