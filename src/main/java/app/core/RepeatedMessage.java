/*
 * Message type with one repeated field of Element values, registered as the default instance for
 * its class when the class loads. addItem rejects a null element, replaces the list with a mutable
 * copy whenever the current list reports it is not mutable, then appends. dynamicMethod maps
 * request numbers 1 to 6, in order, to byte 1, null, schema info, a new message, a new builder and
 * the default instance. Any other number gives null.
 */
package app.core;

public final class RepeatedMessage extends GeneratedMessage2 implements HolderBuilderOps {
    public static final RepeatedMessage DEFAULT_INSTANCE;
    public FieldSet items;

    static {
        RepeatedMessage repeatedMessage = new RepeatedMessage();
        DEFAULT_INSTANCE = repeatedMessage;
        // Registering in DEFAULT_INSTANCES lets a lookup by class find this shared instance.
        GeneratedMessage2.DEFAULT_INSTANCES.put(RepeatedMessage.class, repeatedMessage);
    }

    public RepeatedMessage() {
        // Starts with the shared ProtoRepeatedList.EMPTY. addItem copies the list before appending
        // whenever isMutable is false, so the shared list is not appended to directly.
        this.items = ProtoRepeatedList.EMPTY;
    }

    public static void addItem(RepeatedMessage repeatedMessage, Element element) {
        // Calling getClass throws NullPointerException for a null element before the list is
        // touched.
        element.getClass();
        FieldSet fieldSet = repeatedMessage.items;
        if (!fieldSet.isMutable()) {
            repeatedMessage.items = MessageLists.mutableCopy(fieldSet);
        }
        repeatedMessage.items.add(element);
    }

    public static ListBuilder2 newBuilder() {
        return (ListBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", Element.class});
            case 3:
                return new RepeatedMessage();
            case 4:
                return new ListBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
