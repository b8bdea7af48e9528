/*
 * Reads a request id once through a reflective static call, caches it for the whole process and
 * writes it into the shared proto builder of each request.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class SetRequestIdAction extends TimedReflectiveTask {
    public static volatile Long cachedRequestId;
    public static final Object lock = new Object();

    public SetRequestIdAction(RequestContext requestContext, RecordBuilder recordBuilder, int i) {
        super(requestContext, "", "", recordBuilder, i, 33);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // The reflective call runs only once; its result is shared by all instances.
        if (cachedRequestId == null) {
            // Double-checked locking: the volatile field makes the value published inside the lock
            // visible to later reads that take no lock.
            synchronized (lock) {
                if (cachedRequestId == null) {
                    cachedRequestId = (Long) this.method.invoke(null);
                }
            }
        }
        // Locking the builder keeps this write from interleaving with other tasks that change the
        // same request. copyOnWrite must come before touching instance, and bit 27 (134217728)
        // marks requestId as set.
        synchronized (this.request) {
            RecordBuilder builder = this.request;
            long longValue = cachedRequestId.longValue();
            builder.copyOnWrite();
            ProtoMessage6 protoMessage6 = (ProtoMessage6) builder.instance;
            protoMessage6.presenceBits |= 134217728;
            protoMessage6.requestId = longValue;
        }
    }
}
