/** Stand-in for a Mobile Ads SDK internal: sends a queue of pending pings for an ad config ("to" or "of" queue); there is nothing to send to here, so the queue is emptied. */
package app.core;

import java.util.ArrayDeque;

public class QueueProcessor {
    public void process(AdConfig config, ArrayDeque queue, String label) {
        synchronized (queue) {
            queue.clear();
        }
    }
}
