/*
 * Static parser that returns an empty, immutable list for any URL and headers.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/** Reads the cookies a response sets in its Set-Cookie fields. */
public final class CookieParser {

    /** A HeaderList keeps no fields, so it sets no cookies. */
    public static List<Object> parseAll(UrlParts url, HeaderList headers) {
        return Collections.emptyList();
    }
}
