package app.core;

public final class DefaultPolicy
        extends BaseBuilder2
        implements RecordLiteOrBuilder {
    /**
     * Starts from AdSignalsMessage's shared default instance, passed to the superclass.
     */
    public DefaultPolicy() {
        super(AdSignalsMessage.DEFAULT_INSTANCE);
    }
}
