/*
 * Declares a ParamsBase subtype whose constructor takes a RequestSpec, ByteBlob, DerivedState and
 * Integer.
 */
package app.core;

public final class ConfigurableRequest extends ParamsBase {

    public ConfigurableRequest(RequestSpec requestSpec, ByteBlob byteBlob, DerivedState derivedState, Integer num) {
    }
}
