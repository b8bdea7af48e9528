/*
 * Each constant carries its ALPN identifier, and toString returns that identifier, so HTTP_2
 * prints as "h2".
 */
package app.core;

/**
 * An HTTP protocol, by the name ALPN uses for it.
 */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    public final String protocolName;

    HttpProtocol(String protocolName) {
        this.protocolName = protocolName;
    }

    @Override
    public String toString() {
        return this.protocolName;
    }
}
