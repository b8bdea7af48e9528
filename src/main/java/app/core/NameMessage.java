/*
 * Message with a name and flag fields whose default instance is put in GeneratedMessage2's
 * registry when the class loads. dynamicMethod maps i = 1 to the byte 1, 3 to schema info, 4 to a
 * new empty message, 5 to a new builder and 6 to the shared default instance; any other value,
 * including 2, gives null.
 */
package app.core;

public final class NameMessage extends GeneratedMessage2 implements HolderBuilderOps {
    public static final NameMessage DEFAULT_INSTANCE = new NameMessage();
    public int bitField0_;
    public boolean enabled_;
    public String name_ = "";
    public int runtimeVersion_;
    public boolean verified_;

    public NameMessage() {
    }

    public static void setName(NameMessage nameMessage, String str) {
        // str.getClass() throws NullPointerException on null before any state changes, and only
        // then is presence bit 0 set.
        str.getClass();
        nameMessage.bitField0_ |= 1;
        nameMessage.name_ = str;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i2 == 3) {
            return new NameMessage();
        }
        if (i2 == 4) {
            return new NameMessageBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage2.defaultInstances.put(NameMessage.class, DEFAULT_INSTANCE);
    }
}
