// Stand-in for a Mobile Ads SDK internal: its static state: the futures still pending (removed as
// they complete), and a constant read only to load the class.
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConstantsHolder2 {
    public static final int constant = 0;
    public static final Set<Object> futures = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
