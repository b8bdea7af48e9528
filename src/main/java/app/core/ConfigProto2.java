/*
 * Holds a message with a list, two strings, a ratio, an enabled flag and an integer type, plus a
 * bit mask. A shared default instance, registered in the static block, is what dynamicMethod
 * returns and what its schema info is built from. The schema's object array carries
 * ConfigProto2Verifier.INSTANCE alongside the class.
 */
package app.core;

public final class ConfigProto2 extends GeneratedMessage2 implements ProtoMessageContract {
    public static final ConfigProto2 DEFAULT_INSTANCE;
    public int bitField;
    public TrackedList items_;
    public String outputConfig_;
    public double ratio_;
    public boolean enabled_;
    public String triggerText_;
    public int type_;

    static {
        ConfigProto2 instance = new ConfigProto2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.DEFAULT_INSTANCES.put(ConfigProto2.class, instance);
    }

    /**
     * Strings start empty and the list starts as the shared empty list, so a new message holds no
     * null in these fields.
     */
    public ConfigProto2() {
        this.items_ = TrackedListImpl.EMPTY;
        this.outputConfig_ = "";
        this.triggerText_ = "";
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i=1 gives 1, i=3 the schema info, i=4 a new message, i=5 a builder, i=6 the default
        // instance; other values give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigProto2Verifier.INSTANCE, "", ConfigProto2.class, "", "", "", ""});
        }
        if (i2 == 3) {
            return new ConfigProto2();
        }
        if (i2 == 4) {
            return new ConfigProto2Builder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
