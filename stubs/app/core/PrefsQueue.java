/** Stand-in for the messaging SDK's preferences-backed queue: the queued entries, oldest first. */
package app.core;

import java.util.ArrayDeque;

public class PrefsQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
}
