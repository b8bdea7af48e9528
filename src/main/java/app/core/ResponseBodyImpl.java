/*
 * Exposes a response body whose length and media type come from its headers and whose bytes come
 * from the given source. contentLength parses Content-Length, returning -1 when it is missing or
 * not a number. contentType splits Content-Type into type, subtype and charset, returning null
 * when the header is absent or malformed.
 */
package app.core;

import java.util.Locale;
import java.util.regex.Matcher;

public final class ResponseBodyImpl extends ResponseBody {
    public final Headers headers;
    public final ByteSource source;

    public ResponseBodyImpl(Headers headers, ByteSource source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public long contentLength() {
        String length = this.headers.get("Content-Length");
        if (length != null) {
            try {
                return Long.parseLong(length);
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    @Override
    public ByteSource source() {
        return this.source;
    }

    @Override
    public MediaType contentType() {
        String contentType = this.headers.get("Content-Type");
        if (contentType == null) {
            return null;
        }
        Matcher matcher = MediaType.TYPE_SUBTYPE.matcher(contentType);
        if (!matcher.lookingAt()) {
            return null;
        }
        // Type and subtype are lower-cased with a fixed locale so the result does not depend on
        // the device language.
        String type = matcher.group(1).toLowerCase(Locale.US);
        String subtype = matcher.group(2).toLowerCase(Locale.US);
        Matcher parameterMatcher = MediaType.PARAMETER.matcher(contentType);
        int end = matcher.end();
        String charset = null;
        // Each pass must match one parameter starting exactly where the previous match ended; any
        // text that does not match makes the whole value invalid and returns null.
        while (end < contentType.length()) {
            parameterMatcher.region(end, contentType.length());
            if (!parameterMatcher.lookingAt()) {
                return null;
            }
            String name = parameterMatcher.group(1);
            if (name != null && name.equalsIgnoreCase("charset")) {
                String value = parameterMatcher.group(2) != null ? parameterMatcher.group(2) : parameterMatcher.group(3);
                // Repeating the same charset, compared case-insensitively, is allowed, but two
                // different charsets throw instead of returning null.
                if (charset == null || value.equalsIgnoreCase(charset)) {
                    charset = value;
                } else {
                    throw new IllegalArgumentException(StringUtil.concat("Multiple different charsets: ", contentType));
                }
            }
            end = parameterMatcher.end();
        }
        // The full header string is kept alongside the parsed parts.
        return new MediaType(contentType, type, subtype, charset);
    }
}
