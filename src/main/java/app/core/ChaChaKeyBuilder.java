/*
 * Builder for ChaChaKeyProto messages, started from the frozen shared default.
 */
package app.core;

/** Builds a ChaChaKeyProto. */
public final class ChaChaKeyBuilder extends BaseBuilder2<ChaChaKeyProto, ChaChaKeyBuilder> {
    public ChaChaKeyBuilder() {
        super(ChaChaKeyProto.DEFAULT_INSTANCE);
    }
}
