// Stand-in for a Mobile Ads SDK internal: the listener set module; it adds no listeners.
package app.core;

import java.util.Collections;
import java.util.Set;

public class SetFactory {
    public static Set create(Object source, Object executor) {
        return Collections.emptySet();
    }

    public static Set buildSet(Object source, Object executor) {
        return Collections.emptySet();
    }

    public Set get() {
        return Collections.emptySet();
    }
}
