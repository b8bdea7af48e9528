package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** Stand-in for the Open Measurement registry of ad sessions: no session is ever registered. */
public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();

    public Collection getPendingListeners() {
        return Collections.unmodifiableCollection(pending);
    }

    public Collection getListeners() {
        return Collections.unmodifiableCollection(active);
    }
}
