/*
 * Gives the message runtime its instances through dynamicMethod, using one shared default instance
 * that both the runtime and the Builder start from.
 */
package app.core;

/** The window part of a ConfigMessage10: a message with no fields of its own that are read. */
public final class WindowMessage extends GeneratedMessage2 {
    /**
     * Shared by dynamicMethod code 6 and by every Builder as its starting message.
     */
    public static final WindowMessage DEFAULT_INSTANCE = new WindowMessage();

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 answers the byte 1, code 4 a new empty message, code 5 a new Builder and code 6
        // the shared default. Any other code answers null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new WindowMessage();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The message's builder. */
    public static final class Builder extends BaseBuilder2<WindowMessage, Builder> {
        /**
         * Each builder starts from the shared default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
