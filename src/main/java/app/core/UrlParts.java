package app.core;

/** The parts of a request URL the HTTP helpers read. */
public interface UrlParts {
    /** The encoded path, starting with "/". */
    String path();

    /** The encoded query without "?", or null when the URL has none. */
    String query();
}
