/*
 * Builder for ProtoRequest messages that starts from that type's default instance. setClassType
 * calls copyOnWrite and then sets flags to 32.
 */
package app.core;

public final class ConfigBuilder extends BaseBuilder2 implements MessageMarker {

    public ConfigBuilder() {
        super(ProtoRequest.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder setClassType() {
        this.copyOnWrite();
        ProtoRequest request = (ProtoRequest) this.message;
        request.flags = 32;
        return this;
    }

    public ConfigBuilder(BuilderToken token) {
        this();
    }
}
