package app.core;

public final class ConfigurableRequest extends RequestBase {

    public ConfigurableRequest(RequestSpec requestSpec, ByteBlob byteBlob, DerivedState derivedState, Integer num) {
    }
}
