package app.core;

import java.util.Collections;
import java.util.List;

// Stand-in for the analytics SDK's local event store: it keeps nothing, so every lookup answers an
// empty list.
public class ServiceContext {
    public List query(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List execute(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List synchronize(String appId) {
        return Collections.emptyList();
    }
}
