/*
 * Reads a long through a reflected static method and writes it into the shared request message.
 * The value is cached in a volatile static with double-checked locking, so after the first
 * non-null result, later calls on any instance skip reflection. The message update runs while
 * holding the request's lock.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectedLongApplier extends TimedReflectiveTask {
    public static final Object lock = new Object();
    public static volatile Long cachedValue;

    public ReflectedLongApplier(
            RequestContext requestContext, RecordBuilder builder, int tryResult) {
        super(
                requestContext, "", "", builder, tryResult, 44);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    // Method.invoke with a null receiver needs a static method; a null result
                    // leaves the cache empty, so the next call retries.
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        synchronized (request) {
            long data = cachedValue;
            BaseBuilder2<ProtoMessage6, ?> protoMessage6 = request;
            protoMessage6.clearFields();
            ProtoMessage6 protoMessage62 = (ProtoMessage6) protoMessage6.message;
            // Mask 32 is bit 5 of bitField0, set together with the long value.
            protoMessage62.bitField0 |= 32;
            protoMessage62.longField = data;
        }
    }
}
