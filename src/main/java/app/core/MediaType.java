/*
 * Holds a Content-Type that has already been parsed. The patterns describe the grammar of its
 * type, subtype and parameters, and toString gives back the whole original string.
 */
package app.core;

import java.util.regex.Pattern;

/** A Content-Type value: the whole string, its type and subtype (lower case), and its charset or null. */
public final class MediaType {
    /**
     * HTTP token characters: letters, digits and the listed symbols, with no spaces, slashes,
     * semicolons or equals signs.
     */
    public static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    /** One ";name=value" parameter; the value is group 2, or group 3 when quoted. */
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String charset;

    public MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    @Override
    public String toString() {
        return this.mediaType;
    }
}
