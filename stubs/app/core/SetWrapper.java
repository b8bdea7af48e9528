// Stand-in for a Mobile Ads SDK internal: wraps a set of listeners.
package app.core;

import java.util.Set;

public final class SetWrapper {
    public final Set set;

    public SetWrapper(Set set) {
        this.set = set;
    }
}
