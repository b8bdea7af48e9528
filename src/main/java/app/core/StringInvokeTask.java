/*
 * Hands fixed configuration values and the offset to TimedReflectiveTask at construction. invoke
 * runs the reflective method and, while holding the request's monitor, calls copyOnWrite before
 * storing the String on the builder's instance.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

/**
 * Task that invokes a static no-argument method returning a {@link String} and stores the result
 * in the request.
 */
public final class StringInvokeTask extends TimedReflectiveTask {

    public StringInvokeTask(RequestContext requestContext, RecordBuilder request, int offset) {
        super(
                requestContext,
                "tV0LU7DrA7iCf0C6Jd6FHxawHMuTsVT6LNt0TOb/cblXH7T5JtR+TGOIdFUS28/f",
                "1Bl17hQq0WWTvmWWEgdcU2HCh9GQdFF/nionC9ho0WU=",
                request,
                offset,
                89);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // The target is null because the method is static; a non-String return would raise
        // ClassCastException here.
        String toReturn = (String) this.method.invoke(null);
        synchronized (this.request) {
            RecordBuilder builder = this.request;
            builder.copyOnWrite();
            ProtoMessage6.setStringValue((ProtoMessage6) builder.instance, toReturn);
        }
    }
}
