/*
 * Pairs a collector with the handler it is called on, plus a released flag.
 */
package app.core;

import android.os.Handler;

/** A listener of bandwidth samples with the handler it is told on. */
public final class EventHolder {
    public final Handler handler;
    public final Object collector;
    public boolean released;

    public EventHolder(Handler handler, Object collector) {
        this.handler = handler;
        this.collector = collector;
    }

    /**
     * Only sets the flag; the handler and the collector stay referenced.
     */
    public void release() {
        released = true;
    }
}
