/*
 * Holds a message with an enabled flag, a list, a mode number and a name, plus a bit mask. Its
 * default instance is registered at class load and returned by dynamicMethod, whose schema info
 * carries SignalModeVerifier.INSTANCE. getMode maps the stored number through SignalModes.resolve.
 */
package app.core;

public final class SignalConfig2 extends GeneratedMessage2 implements ProtoMessageContract {
    public static final SignalConfig2 DEFAULT_INSTANCE;
    public int bitField;
    public boolean enabled;
    public TrackedList items_;
    public int mode_;
    public String name_;

    static {
        SignalConfig2 instance = new SignalConfig2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.DEFAULT_INSTANCES.put(SignalConfig2.class, instance);
    }

    /**
     * The name starts empty and the list starts as the shared empty list, so neither is null on a
     * new message.
     */
    public SignalConfig2() {
        this.name_ = "";
        this.items_ = TrackedListImpl.EMPTY;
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
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SignalModeVerifier.INSTANCE, "", "", ""});
        }
        if (i2 == 3) {
            return new SignalConfig2();
        }
        if (i2 == 4) {
            return new SignalConfig2Builder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final int getMode() {
        int mode = SignalModes.resolve(this.mode_);
        // A 0 from resolve is returned as 1, so this getter never returns 0.
        return mode == 0 ? 1 : mode;
    }
}
