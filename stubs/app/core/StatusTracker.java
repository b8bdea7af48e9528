// Stand-in for a Mobile Ads SDK internal: holds a result status (1 success, -1 failure).
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class StatusTracker {
    public final AtomicInteger status = new AtomicInteger();
}
