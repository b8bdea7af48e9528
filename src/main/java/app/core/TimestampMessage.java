/*
 * Generated-style message holding a timestamp and a status, with their presence tracked by bits of
 * bitField. Its default instance is registered by class at load time.
 */
package app.core;

public final class TimestampMessage extends GeneratedMessage2 implements HolderBuilderOps {
    public static final TimestampMessage defaultInstance = new TimestampMessage();
    public int bitField;
    public long timestampMillis;
    public int status;

    public final boolean hasStatus() {
        // Bit value 1 marks status as set. With bitField 3 both fields are set; with 2 only the
        // timestamp is.
        return (bitField & 1) != 0;
    }

    public final int getStatus() {
        // Returns the stored value whether or not its bit is set, so check hasStatus first to tell
        // 0 from unset.
        return status;
    }

    public final boolean hasTimestampMillis() {
        return (bitField & 2) != 0;
    }

    public final long getTimestampMillis() {
        return timestampMillis;
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{"", "", ""};
                String info = "";
                return new MessageSchemaInfo(defaultInstance, info, objects);
            }
            case 4:
                return new TimestampMessage();
            case 5:
                return new ServerMessage(null);
            case 6:
                return defaultInstance;
        }
        return null;
    }

    static {
        GeneratedMessage2.defaultInstances.put(TimestampMessage.class, defaultInstance);
    }
}
