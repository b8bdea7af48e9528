/*
 * Builder bound to the ProtoDefaultMessage default instance; both constructors start from it and
 * the token argument is ignored.
 */
package app.core;

public final class DefaultMessageBuilder extends BaseBuilder2
        implements MessageMarker {

    public DefaultMessageBuilder() {
        super(ProtoDefaultMessage.DEFAULT_INSTANCE);
    }

    public DefaultMessageBuilder(BuilderToken access) {
        super(ProtoDefaultMessage.DEFAULT_INSTANCE);
    }
}
