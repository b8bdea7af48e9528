package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for a Firebase Analytics internal: an event its script handlers see, by name, time
// and parameters; a clone has its own copy of the parameters.
public final class BufferEntry {
    public final String name;
    public final long timestamp;
    public final Map params;

    public BufferEntry(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap() : params;
    }

    @Override
    public final BufferEntry clone() {
        return new BufferEntry(this.name, this.timestamp, new HashMap(this.params));
    }
}
