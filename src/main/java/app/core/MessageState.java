/*
 * Holds one message's fields and answers numbered requests through dynamicMethod. The static block
 * calls makeImmutable on the shared default instance and then registers it in a map keyed by
 * class.
 */
package app.core;

import app.core.MessageMarker;

public final class MessageState extends GeneratedMessage2
        implements MessageMarker {

    public static final MessageState defaultInstance = new MessageState();
    public int bitField;
    public int    count;
    public boolean enabled;
    public long   lastUpdate;
    public long   timestamp;
    public MarkerInterface11 schema = IntArrayList.EMPTY;

    static {
        defaultInstance.makeImmutable();
        GeneratedMessage2.defaultInstances.put(MessageState.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object field0, Object field1) {
        // Subtracting one makes request 1 map to case 0. For example, request 4 yields a fresh
        // MessageState, and any request below 1 or above 6 yields null.
        switch (method - 1) {
            case 0:  return (byte) 1;
            case 1:  return null;
            case 2: {
                return new MessageSchemaInfo(defaultInstance, "",
                        new Object[] { "", "", "", "", "", "" });
            }
            case 3:  return new MessageState();
            case 4:  return new PacketBuilder();
            case 5:  return defaultInstance;
            default: return null;
        }
    }
}
