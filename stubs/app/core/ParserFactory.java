package app.core;

/**
 * Stand-in for the Mobile Ads ad response parser factory singleton.
 */
public final class ParserFactory {
    public static final ParserFactory INSTANCE = new ParserFactory();
    public static final ParserFactory instance = INSTANCE;
}
