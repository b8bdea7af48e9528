package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Firebase transport's data encoder: it keeps the encoders registered by type and by name.
public class DataEncoder {
    public final Map<Class<?>, Object> byType;
    public final Map<Class<?>, Object> byName;
    /** The encoder for types with none of their own. */
    public final Object mode;

    public DataEncoder(Map<Class<?>, Object> byType, Map<Class<?>, Object> byName, Object mode) {
        this.byType = byType;
        this.byName = byName;
        this.mode = mode;
    }

    public static final class Builder {
        public final Map<Class<?>, Object> byType = new HashMap<>();
        public final Map<Class<?>, Object> byName = new HashMap<>();
        public Object mode;
    }
}
