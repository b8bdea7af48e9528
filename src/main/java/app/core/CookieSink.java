/*
 * Cookie storage interface with one shared NO_COOKIES instance, a NoCookies that adds no
 * behaviour.
 */
package app.core;

/** Where an HTTP client keeps the cookies of its responses; NO_COOKIES keeps none. */
public interface CookieSink {
    CookieSink NO_COOKIES = new NoCookies();

    /** Accepts no cookies and offers none. */
    final class NoCookies implements CookieSink {
    }
}
