/*
 * Stores the flags it is made with, and exposes ExtractorsFactory3.INSTANCE as the factory of
 * default extractors.
 */
package app.core;

/**
 * The extractor ExtractorsFactory3 makes, with its flags. Nothing tells which container it reads,
 * so it recognizes no stream: sniff says no and a read ends the input at once.
 */
public final class ExtractorImpl extends DefaultExtractor {
    public static final PropertyConstants DEFAULT_FACTORY = ExtractorsFactory3.INSTANCE;
    public final int flags;

    public ExtractorImpl(int flags) {
        this.flags = flags;
    }
}
