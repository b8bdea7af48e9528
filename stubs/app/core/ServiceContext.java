package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collections;
import java.util.List;

// Stand-in for the analytics SDK's local event store: it keeps nothing, so every lookup answers an
// empty list. The measurement host also uses it as its Android context (package name, system
// services), which it wraps.
public class ServiceContext extends ContextWrapper {
    public ServiceContext(Context base) {
        super(base);
    }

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
