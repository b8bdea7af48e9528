/*
 * Reflective task that writes a name into the request message. The name comes once from a static
 * no-argument method, and the result is cached for all instances.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class CachedNameTask extends TimedReflectiveTask {

    public static final Object cacheLock = new Object();

    public static volatile String cachedName;

    public CachedNameTask(
            RequestContext method,
            RecordBuilder result_holder,
            int start
    ) {
        super(
                method,
                "",
                "",
                result_holder,
                start,
                1
        );
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Reset the value before the reflective call.
        request.ensureMutable();
        // The name is cleared first, so the message holds an empty name until the cached value is
        // written.
        ProtoMessage6.setName((ProtoMessage6) request.instance, "");
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check under cacheLock keeps racing threads from invoking the method twice.
        if (cachedName == null) {
            synchronized (cacheLock) {
                if (cachedName == null) {
                    cachedName = (String) method.invoke(null);
                }
            }
        }
        // The write happens while holding the request's monitor, so it is serialized with other
        // code synchronized on the same request.
        synchronized (request) {
            final String name = cachedName;
            request.ensureMutable();
            ProtoMessage6.setName((ProtoMessage6) request.instance, name);
        }
    }
}
