package app.core;

/** Access to the output a coded output stream writes to. */
public interface CodedOutputAccessor {
}
