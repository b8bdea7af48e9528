package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite protocol messages. Each message answers the runtime's requests through
 * dynamicMethod, keyed by method number: 5 makes a new builder.
 */
public abstract class GeneratedMessage2 {
    public static final Map<Class<?>, GeneratedMessage2> defaultInstanceMap = new ConcurrentHashMap<>();

    public boolean immutable;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final void makeImmutable() {
        this.immutable = true;
    }

    public final <B> B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }
}
