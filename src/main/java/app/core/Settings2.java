/*
 * Holds a message with a level, a name and a source number, plus a bit mask. The static setters
 * write fields directly and leave the bit mask unchanged. The default instance is made immutable
 * before it is registered. dynamicMethod dispatches on i - 1 to return a marker byte, schema info,
 * a new instance, a builder or the default instance.
 */
package app.core;

public final class Settings2 extends GeneratedMessage2 implements LiteMessageContract {
    public static final Settings2 DEFAULT_INSTANCE;
    public int bitField;
    public int level_;
    public String name_;
    public int source_;

    static {
        Settings2 instance = new Settings2();
        DEFAULT_INSTANCE = instance;
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.DEFAULT_INSTANCES.put(Settings2.class, DEFAULT_INSTANCE);
    }

    public Settings2() {
        this.name_ = "";
    }

    public static void setLevel(Settings2 message, int i) {
        // An input of 1 is rejected; any other value is stored minus 2, so 5 stores 3 and 0 stores
        // -2.
        if (i != 1) {
            message.level_ = i - 2;
            return;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static void setName(Settings2 message, String str) {
        // A null name throws NullPointerException before the field changes.
        str.getClass();
        message.name_ = str;
    }

    public static void setSource(Settings2 message, SourceType source) {
        // source must be non-null; only its number is stored.
        message.source_ = source.getNumber();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // i=1 gives 1, i=3 the schema info, i=4 a new message, i=5 a DefaultProto builder, i=6 the
        // default instance; other values give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new Settings2();
        }
        if (i2 == 4) {
            return new DefaultProto(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
