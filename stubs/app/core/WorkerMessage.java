// Stand-in for an SDK-internal protobuf message with no fields: the message DefaultWorker builds.
package app.core;

public final class WorkerMessage extends GeneratedMessage2 implements MessageMarker {
    public static final WorkerMessage DEFAULT_INSTANCE = new WorkerMessage();

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
        }
        if (i2 == 3) {
            return new WorkerMessage();
        }
        if (i2 == 4) {
            return new DefaultWorker();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(WorkerMessage.class, DEFAULT_INSTANCE);
    }
}
