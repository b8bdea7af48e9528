/*
 * Timed reflective task. It calls a looked-up static method with two earlier results, a context
 * and a view, writes two of the four returned longs back into the results map, and stores the
 * other two in the shared request record.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public final class ViewSignalTask extends TimedReflectiveTask {
    public final Map results;
    public final View view;
    public final Context context;

    public ViewSignalTask(RequestContext req, RecordBuilder durationTaskTiming, int clickProximityThreshold, Map results, View view2, Context context2) {
        super(req, "C2cxj1PqlGI/7sXzj/vQoDZCGl/mHCTxIbvQCRFAKNnzfg9WbUpjhk8QJWw60E8Q", "faUXYiGUMq7bQIeIkZZxqavg/5i6OivEyj0LKDXCfso=", durationTaskTiming, clickProximityThreshold, 85);
        this.results = results;
        this.view = view2;
        this.context = context2;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Inputs come from keys 1 and 2 of the results map, with Long.MIN_VALUE standing in for
        // missing keys. When no context was given, the client's application context is used.
        long[] inputs = {getOrMin(1), getOrMin(2)};
        Context context = this.context;
        if (context == null) {
            context = this.client.applicationContext;
        }
        // The returned array must have at least four elements. Indexes 1 and 3 go back under keys
        // 1 and 2, where later getOrMin calls read them; indexes 0 and 2 go into the record.
        long[] jArr = (long[]) this.method.invoke(null, inputs, context, this.view);
        long first = jArr[0];
        this.results.put(1, jArr[1]);
        long second = jArr[2];
        this.results.put(2, jArr[3]);
        // Both record writes happen under the builder's lock. copyOnWrite is called before each
        // mutation, and presence bits 0x800 and 0x1000 mark the two fields as set.
        synchronized (this.request) {
            RecordBuilder builder = this.request;
            builder.copyOnWrite();
            ProtoMessage6 message = (ProtoMessage6) builder.instance;
            message.presenceBits |= 0x800;
            message.viewMetricPrimary = first;
            RecordBuilder builder2 = this.request;
            builder2.copyOnWrite();
            ProtoMessage6 message2 = (ProtoMessage6) builder2.instance;
            message2.presenceBits |= 0x1000;
            message2.viewMetricSecondary = second;
        }
    }

    public final long getOrMin(int i) {
        // Example: with results {1=5}, getOrMin(1) returns 5 and getOrMin(2) returns
        // Long.MIN_VALUE.
        return this.results.containsKey(Integer.valueOf(i)) ? ((Long) this.results.get(Integer.valueOf(i))).longValue() : Long.MIN_VALUE;
    }
}
