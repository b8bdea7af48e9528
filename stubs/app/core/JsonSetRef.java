// Stand-in for a Mobile Ads SDK internal: the provider of the JSON set of the task component graph (an empty set).
package app.core;

import java.util.Collections;

public final class JsonSetRef implements Provider5 {
    public static final JsonSetRef INSTANCE = new JsonSetRef();

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
