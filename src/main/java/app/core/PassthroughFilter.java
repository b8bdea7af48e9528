/*
 * A builder that starts from FilterProto's default instance.
 */
package app.core;

public final class PassthroughFilter extends BaseBuilder2 implements MessageLiteOrBuilder {

    public PassthroughFilter() {
        super(FilterProto.DEFAULT_INSTANCE);
    }
}
