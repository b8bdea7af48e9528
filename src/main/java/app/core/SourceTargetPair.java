/*
 * Pairs a SourceSpec with a KeyValidator, both fixed at construction, and exposes them through the
 * getSource and getTarget overrides of ValueHolderBase.
 */
package app.core;

/**
 * Holds a source descriptor together with a target.
 */
public final class SourceTargetPair extends ValueHolderBase {
    public final SourceSpec source;
    public final KeyValidator target;

    public SourceTargetPair(SourceSpec source, ByteBlob byteBlob, KeyValidator target, Integer pageSize) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final SourceSpec getSource() {
        return source;
    }

    @Override
    public final KeyValidator getTarget() {
        return target;
    }
}
