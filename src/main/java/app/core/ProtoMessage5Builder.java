/*
 * Seeds a builder from ProtoMessage5's default instance; the constructor's argument is ignored.
 */
package app.core;

/** Builds a ProtoMessage5. */
public final class ProtoMessage5Builder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public ProtoMessage5Builder(Object unused) {
        super(ProtoMessage5.DEFAULT_INSTANCE);
    }
}
