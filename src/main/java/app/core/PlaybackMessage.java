/*
 * Hands a payload to a player's internal handler and lets another thread wait for its delivery.
 * send may run only once. It posts the message as what 14 to the player's handler, or marks it
 * done with a false result when the player is released or its playback thread is dead. setResult
 * records the outcome and wakes any thread blocked in blockUntilDelivered, which waits on this
 * object's monitor for up to a timeout.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class PlaybackMessage {

    public final EventDispatcher2 target;
    public final Tag3 handler;
    public final Looper looper;
    public boolean hasResult;
    public boolean done;
    public Object payload;
    public int count;
    public boolean prepared;

    public PlaybackMessage(Tag3 tag, EventDispatcher2 eventDispatcher2, Layout2 layout, int i, TimeSource clock, Looper looper) {
        this.handler = tag;
        this.target = eventDispatcher2;
        this.looper = looper;
    }

    public final PlaybackMessage send() {
        Preconditions2.checkState(!this.prepared);
        this.prepared = true;
        // handler must be a PlayerInternal here; any other Tag3 makes this cast throw
        // ClassCastException.
        PlayerInternal player = (PlayerInternal) this.handler;
        synchronized (player) {
            if (!player.released && player.playbackLooper.getThread().isAlive()) {
                ((DefaultHandlerFacade) player.messageHandler).obtainMessage(14, this).sendToTarget();
            } else {
                Logger.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                setResult(false);
            }
            return this;
        }
    }

    public final Looper getLooper() {
        return this.looper;
    }

    public final synchronized void setResult(boolean hasResult) {
        // The result is ORed in, so once it is true it stays true across later calls.
        this.hasResult = hasResult | this.hasResult;
        this.done = true;
        notifyAll();
    }

    public final synchronized boolean blockUntilDelivered(long j) throws InterruptedException, TimeoutException {
        Preconditions2.checkState(this.prepared);
        Preconditions2.checkState(this.looper.getThread() != Thread.currentThread());
        // The deadline is fixed once. With j = 500 and a wakeup after 200 ms, the next wait uses
        // the remaining 300 ms; a j of 0 or less while the message is not done throws at once.
        long elapsedRealtime = SystemClock.elapsedRealtime() + j;
        while (!this.done) {
            if (j <= 0) {
                throw new TimeoutException("Message delivery timed out.");
            }
            wait(j);
            j = elapsedRealtime - SystemClock.elapsedRealtime();
        }
        return this.hasResult;
    }
}
