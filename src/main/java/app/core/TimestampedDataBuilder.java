/*
 * A BaseBuilder2 whose constructor passes ProtoData.DEFAULT_INSTANCE up and adds nothing else.
 */
package app.core;

/** Builds a ProtoData. */
public final class TimestampedDataBuilder extends BaseBuilder2 {
    public TimestampedDataBuilder() {
        super(ProtoData.DEFAULT_INSTANCE);
    }
}
