package app.core;

/** Reads the fields of a message from its wire form, one field at a time. */
public interface FieldReader {
}
