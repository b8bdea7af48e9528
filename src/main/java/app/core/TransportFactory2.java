/*
 * Creates event transports only for encodings in the set given at construction. Each new sender
 * shares this factory's context and logger.
 */
package app.core;

import java.util.Set;

public final class TransportFactory2 implements TransportFactory {
    public final Set<WireEncoding> supportedEncodings;
    public final TransportContext config;
    public final ConfigMarker logger;

    public TransportFactory2(Set<WireEncoding> encodings, TransportContext config, ConfigMarker logger) {
        this.supportedEncodings = encodings;
        this.config = config;
        this.logger = logger;
    }

    @Override
    public <T> EventTransport<T> createTransport(String name, Class<T> type, WireEncoding encoding, Transformer<T, byte[]> transformer) {
        boolean contained = supportedEncodings.contains(encoding);
        if (contained) {
            return new TransportEventSender<>(config, name, encoding, transformer, logger);
        }
        // An unsupported encoding throws IllegalArgumentException whose message lists the
        // requested encoding and the supported set.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, supportedEncodings}));
    }
}
