// Stand-in for a Mobile Ads SDK internal: the request-scoped set of an ad component registry (from its request module and zip provider); it provides an empty set.
package app.core;

import java.util.Collections;

public final class RequestSetFactory implements ClientListener {
    public RequestSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
