/*
 * Holds four list fields that start at the shared frozen ProtoRepeatedList.EMPTY. The static block
 * freezes the default instance and registers it in GeneratedMessage2.defaultInstances under this
 * class, and dynamicMethod answers numbered requests with new instances, builders, the default
 * instance or a field-name table.
 */
package app.core;

/** A lite message of two repeated message fields and two repeated typed fields, which ProtoSetBuilder builds. */
public final class ProtoSetMessage extends GeneratedMessage2 implements MessageMarker {
    public static final ProtoSetMessage DEFAULT_INSTANCE = new ProtoSetMessage();
    public FieldSet firstSet = ProtoRepeatedList.EMPTY;
    public MarkerInterface7 mapField = ProtoRepeatedList.EMPTY;
    public FieldSet secondSet = ProtoRepeatedList.EMPTY;
    public MarkerInterface7 otherMapField = ProtoRepeatedList.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstances.put(ProtoSetMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Static reset helpers that ProtoSetBuilder's clear methods call; each points one field back
     * at EMPTY.
     */
    public static void resetFirstSet(ProtoSetMessage message) {
        message.firstSet = ProtoRepeatedList.EMPTY;
    }

    public static void resetMapField(ProtoSetMessage message) {
        message.mapField = ProtoRepeatedList.EMPTY;
    }

    public static void resetSecondSet(ProtoSetMessage message) {
        message.secondSet = ProtoRepeatedList.EMPTY;
    }

    public static void resetOtherMapField(ProtoSetMessage message) {
        message.otherMapField = ProtoRepeatedList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The request number is shifted down by one: dynamicMethod(5, ...) lands on case 4 and
        // returns a new ProtoSetBuilder, 1 gives the byte 1, and 0 or 7 and above give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "",
                        new Object[] {"firstSet", "mapField", "secondSet", "otherMapField"});
            case 3:
                return new ProtoSetMessage();
            case 4:
                return new ProtoSetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
