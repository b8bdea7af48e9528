package app.core;

public final class DefaultPolicy
        extends BlankHolder2
        implements RecordLiteOrBuilder {
    /**
     * Starts from GeneratedMessage3's shared default instance, passed to the superclass.
     */
    public DefaultPolicy() {
        super(GeneratedMessage3.DEFAULT_INSTANCE);
    }
}
