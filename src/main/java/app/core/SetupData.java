package app.core;

/**
 * What reading a stream's headers found: the format of its samples and the seeker for it.
 */
public final class SetupData {
    public Format format;
    public StreamExtractor seeker;
}
