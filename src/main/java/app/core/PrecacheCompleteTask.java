/*
 * Runnable that packs a precache result into a string map under fixed keys (event set to
 * precacheComplete, src, cachedSrc, totalDuration) and hands that map, with the stored dispatcher,
 * to GmsgEventDispatcher.dispatch.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Runnable that executes precache complete callback.
 */
public final class PrecacheCompleteTask implements Runnable {
    public final long duration;
    public final String source;
    public final String cachedSource;
    public final GmsgEventDispatcher callback;

    @Override
    public void run() {
        Map<String, String> eventData = new HashMap<String, String>();
        eventData.put("event", "precacheComplete");
        eventData.put("src", source);
        eventData.put("cachedSrc", cachedSource);
        // The duration is sent as decimal text, so 1500 becomes "1500".
        eventData.put("totalDuration", Long.toString(duration));
        GmsgEventDispatcher.dispatch(callback, eventData);
    }

    public PrecacheCompleteTask(GmsgEventDispatcher callback, String source, String cachedSource, long duration) {
        this.callback = callback;
        this.source = source;
        this.cachedSource = cachedSource;
        this.duration = duration;
    }
}
