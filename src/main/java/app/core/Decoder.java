package app.core;

/** Decodes a fetched resource for a request; a request may have none. */
public interface Decoder {
}
