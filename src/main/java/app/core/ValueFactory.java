package app.core;

/** A provider whose value is made on request (a shared factory instance of the component graph). */
public interface ValueFactory extends Provider5 {
}
