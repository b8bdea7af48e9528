/*
 * Reflective task that reads a long from a static method and writes it into a shared proto
 * builder. When an elapsed time was supplied at construction, it also stores the difference
 * between that long and the elapsed time, plus the elapsed time itself.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class TimedProtoUpdate extends TimedReflectiveTask {
    public final long elapsedMillis;

    public TimedProtoUpdate(RequestContext mediationAssetGenerator, RecordBuilder mediationServiceConnector, long elapsedTime, int id) {
        super(mediationAssetGenerator, "", "", mediationServiceConnector, id, 25);
        this.elapsedMillis = elapsedTime;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // The method is invoked with a null receiver, so it must be static, and a null return
        // fails when it is unboxed to long.
        long longValue = (Long) this.method.invoke((Object) null);
        // Locking the builder keeps the field writes together against other code that synchronizes
        // on the same builder.
        synchronized (this.request) {
            BaseBuilder2 mediationServiceConnector = this.request;
            // copyOnWrite precedes every write to the builder's instance.
            mediationServiceConnector.copyOnWrite();
            ProtoMessage6 message = (ProtoMessage6) mediationServiceConnector.instance;
            message.bitField1 |= 67108864;
            message.reflectedValue = longValue;
            if (this.elapsedMillis != 0) {
                BaseBuilder2 mediationServiceConnector2 = this.request;
                mediationServiceConnector2.copyOnWrite();
                ProtoMessage6 message2 = (ProtoMessage6) mediationServiceConnector2.instance;
                message2.bitField0 |= 65536;
                // For example, a value of 1500 with elapsedMillis 1000 stores a delta of 500 and a
                // base of 1000, while an elapsedMillis of 0 skips both fields.
                message2.valueDelta = longValue - this.elapsedMillis;
                BaseBuilder2 mediationServiceConnector3 = this.request;
                long j = this.elapsedMillis;
                mediationServiceConnector3.copyOnWrite();
                ProtoMessage6 message3 = (ProtoMessage6) mediationServiceConnector3.instance;
                message3.bitField0 |= 2097152;
                message3.baseValue = j;
            }
        }
    }
}
