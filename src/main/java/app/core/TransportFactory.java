/*
 * Creates named event transports that turn values of T into bytes under a given encoding.
 */
package app.core;

public interface TransportFactory {
    <T> EventTransport<T> createTransport(String name, Class<T> type, WireEncoding encoding, Transformer<T, byte[]> transformer);
}
