package app.core;

/** Receives the metadata that a metadata renderer reads from a stream. */
public interface MetadataOutput {
}
