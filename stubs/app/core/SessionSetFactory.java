// Stand-in for a Mobile Ads SDK internal: the session set of an ad component registry's session chain; it provides an empty set.
package app.core;

import java.util.Collections;

public final class SessionSetFactory implements ClientListener {
    public SessionSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
