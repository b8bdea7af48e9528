package app.core;

/** Stand-in for the client a stream reader was made for; the reader does not use it. */
public final class StreamClient {
}
