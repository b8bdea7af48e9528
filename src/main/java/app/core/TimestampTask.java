/*
 * Invokes the inherited reflective method statically with four fields from params and stores the
 * two longs it returns into the shared request builder. Both writes happen under a lock on
 * request, so other tasks updating the same builder cannot interleave with them.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class TimestampTask extends TimedReflectiveTask {

    public final Params params;

    public TimestampTask(RequestContext requestContext, RecordBuilder operation, int drawableResource, Params params) {
        super(requestContext, "fyLPA28mp7uPyBOReRADDijv3FZ1tUGnt5ZGr7JsU06e7RVIoG/wHKNRMf3WJSQe", "soiTax1jBnD3649O45Tb84AswyowGJo3bnB66jWq5Kw=", operation, drawableResource, 85);
        this.params = params;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // The null receiver makes this a static call; the returned array must hold at least two
        // longs, or the reads below throw ArrayIndexOutOfBoundsException.
        long[] values = (long[]) method.invoke(null, params.descriptor, params.request, params.method, params.traceId);
        synchronized (request) {
            BaseBuilder2 baseBuilder2 = request;
            long first = values[0];
            baseBuilder2.ensureMutable();
            ProtoMessage6 ProtoMessage6 = (ProtoMessage6) baseBuilder2.instance;
            // ensureMutable runs before each write, and each value's presence bit (2048, then
            // 4096) is set alongside it.
            ProtoMessage6.fieldBits |= 2048;
            ProtoMessage6.firstTimestamp = first;
            BaseBuilder2 baseBuilder22 = request;
            long second = values[1];
            baseBuilder22.ensureMutable();
            ProtoMessage6 ProtoMessage62 = (ProtoMessage6) baseBuilder22.instance;
            ProtoMessage62.fieldBits |= 4096;
            ProtoMessage62.secondTimestamp = second;
        }
    }
}
