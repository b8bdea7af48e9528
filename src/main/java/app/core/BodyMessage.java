/*
 * Protobuf-style message with two optional fields, name and type, whose presence is tracked in
 * bitField0_. A single dynamicMethod answers framework requests by numeric code. The static block
 * freezes the shared default instance and registers it by class.
 */
package app.core;

/** The body of a configuration message: a name (bit 1) and a type (bit 2). */
public final class BodyMessage extends GeneratedMessage2 {
    public static final BodyMessage DEFAULT_INSTANCE = new BodyMessage();

    public int bitField0_;
    public String name_ = "";
    public int type_;

    /** Sets the type: an enum's number (its ordinal), 0 for anything else. */
    public static void setType(BodyMessage message, Object type) {
        // Any non-enum value, including null, is stored as 0.
        message.type_ = type instanceof Enum ? ((Enum<?>) type).ordinal() : 0;
        // Bit 2 records that type was set; bit 1 is kept for name.
        message.bitField0_ |= 2;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 answers with byte 1, 3 with the schema, 4 with a fresh mutable instance and 6
        // with the shared default; any other code gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // The field names are listed in declaration order and must stay matched to the
                // fields above.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "name_", "type_"});
            case 4:
                return new BodyMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE's initializer, because static initializers run in textual
        // order, so the instance exists before it is frozen and registered.
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(BodyMessage.class, DEFAULT_INSTANCE);
    }
}
