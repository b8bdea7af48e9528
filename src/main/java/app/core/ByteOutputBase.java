package app.core;

/** Base of the protobuf byte writers. */
public abstract class ByteOutputBase {
}
