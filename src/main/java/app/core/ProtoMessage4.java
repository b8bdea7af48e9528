/*
 * Lite protobuf message with a presence bit field, two ProtoValue fields, a flag and a count. Its
 * static block creates the default instance and registers it under this class in
 * GeneratedMessage2.DEFAULT_INSTANCES.
 */
package app.core;

final public class ProtoMessage4 extends GeneratedMessage2 implements HolderBuilderOps
{
    public int bitField0;
    public ProtoValue first;
    public ProtoValue second;
    public boolean flag;
    public int count;
    public static final ProtoMessage4 DEFAULT_INSTANCE;

    public ProtoValue getFirst() {
        // Returns the ProtoValue default instead of null when first is unset.
        return (first == null) ? ProtoValue.DEFAULT_INSTANCE : first;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one: 1 gives byte 1, 3 gives the schema info, 4 a new message,
        // 5 a new builder and 6 the default instance; any other code gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 2: {
                final Object[] array = { "", "", "", "", "" };
                return new MessageSchemaInfo(ProtoMessage4.DEFAULT_INSTANCE, "", array);
            }
            case 5: {
                return ProtoMessage4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder2((Placeholder6)null);
            }
        }
    }

    static {
        GeneratedMessage2.DEFAULT_INSTANCES.put(ProtoMessage4.class, DEFAULT_INSTANCE = new ProtoMessage4());
    }
}
