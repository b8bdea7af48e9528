/** Stand-in for the Mobile Ads SDK's response cache: the recent ad responses, oldest first. */
package app.core;

import java.util.LinkedList;

public class ResponseCache {
    public final LinkedList<Object> entries = new LinkedList<>();
}
