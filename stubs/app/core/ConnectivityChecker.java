// Stand-in for a Mobile Ads SDK internal: checks the network connectivity.
package app.core;

import java.util.Map;
import java.util.WeakHashMap;

public class ConnectivityChecker {
    /** Session configs cached by the context they were made for. */
    public final Map<Object, Object> cache = new WeakHashMap<>();
}
