/*
 * Declares only a static reference to UriExtractorFactory.INSTANCE; all extractor behaviour comes
 * from DefaultExtractor.
 */
package app.core;

/**
 * The extractor UriExtractorFactory makes. Nothing tells which container it reads, so it recognizes no
 * stream: sniff says no and a read ends the input at once.
 */
public final class UriExtractor extends DefaultExtractor {
    public static final PropertyConstants factory = UriExtractorFactory.INSTANCE;
}
