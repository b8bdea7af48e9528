/*
 * Declares only a static reference to UriHandlerRegistry.INSTANCE; all extractor behaviour comes
 * from DefaultExtractor.
 */
package app.core;

/**
 * The extractor UriHandlerRegistry makes. Nothing tells which container it reads, so it recognizes no
 * stream: sniff says no and a read ends the input at once.
 */
public final class UriHandlerImpl extends DefaultExtractor {
    public static final PropertyConstants FACTORY = UriHandlerRegistry.INSTANCE;
}
