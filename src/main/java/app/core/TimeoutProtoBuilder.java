/*
 * A builder that starts from the default TimeoutProto instance.
 */
package app.core;

/** Builds a TimeoutProto. */
public final class TimeoutProtoBuilder extends BaseBuilder2 {
    public TimeoutProtoBuilder() {
        super(TimeoutProto.DEFAULT_INSTANCE);
    }
}
