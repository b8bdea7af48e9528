/** Stand-in for a Mobile Ads SDK internal: produces the pages (ad views) of a request; here it produces none. */
package app.core;

import java.util.concurrent.Executor;

public class PageProducer {
    /** Registers a listener of the pages, told on its executor; no page is produced, so it is never told. */
    public void registerListener(Object listener, Executor executor) {
    }
}
