/*
 * A message that holds a version number and key bytes, with a shared default instance that is made
 * immutable and registered under this class when the class loads; dynamicMethod answers numbered
 * requests from the message base class.
 */
package app.core;

/** A DEM key made from its key template (the third DEM type of ECIES): its version and key bytes. */
public final class KeyCreator extends GeneratedMessage2 implements MessageLiteOrBuilder {
    public static final KeyCreator DEFAULT_INSTANCE = new KeyCreator();
    public int version;
    /**
     * Starts as the empty byte string rather than null.
     */
    public ByteString3 keyValue = ByteString3.EMPTY;

    static {
        DEFAULT_INSTANCE.makeImmutable();
        defaultInstances.put(KeyCreator.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifted down by one: 1 gives the byte 1, 3 the schema naming version and keyValue in
        // that order, 4 a new instance and 6 the default instance; 5 and any other number give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version", "keyValue"});
            case 3:
                return new KeyCreator();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
