package app.core;

/** Marks a message parser that holds no state. */
public interface ProtoMarker extends Parser {
}
