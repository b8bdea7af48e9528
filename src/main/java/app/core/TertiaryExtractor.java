package app.core;

/**
 * The third extractor MediaInterceptorProvider makes. Nothing tells which container it reads, so
 * it recognizes no stream: sniff says no and a read ends the input at once.
 */
public final class TertiaryExtractor extends DefaultExtractor {
}
