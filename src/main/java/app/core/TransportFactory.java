package app.core;

public interface TransportFactory {
    <T> Transport<T> createTransport(String name, Class<T> type, Encoding encoding, Transformer<T, byte[]> transformer);
}
