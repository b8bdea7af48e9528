/*
 * Destination whose endpoint and optional transport are carried as extras bytes. fromExtras parses
 * text of the form "1$", then the endpoint, a backslash and the transport. getExtras returns bytes
 * built from the fields. Proto and json are advertised through one shared unmodifiable set.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class LegacyDestination implements ExtrasDestination {

    public final String endpoint;
    public final String extras;

    public static final String ENDPOINT_TRANSPORT = Preconditions2.join("", "");

    public static final String DEFAULT_ENDPOINT = Preconditions2.join("", "");

    public static final String DEFAULT_TRANSPORT = Preconditions2.join("", "");

    public static final Set<WireEncoding> SUPPORTED_ENCODINGS = Collections.unmodifiableSet(new HashSet(Arrays.asList(new WireEncoding[]{new WireEncoding("proto"), new WireEncoding("json")})));

    public static final LegacyDestination DEFAULT_DESTINATION = new LegacyDestination(DEFAULT_ENDPOINT, DEFAULT_TRANSPORT);

    public LegacyDestination(String endpoint, String transport) {
        this.endpoint = endpoint;
        this.extras = transport;
    }

    public static LegacyDestination fromExtras(byte[] extrasBytes) {
        String extrasString = new String(extrasBytes, Charset.forName("UTF-8"));
        // The "1$" prefix is a required version marker, and any other start is rejected.
        if (!extrasString.startsWith("1$")) {
            throw new IllegalArgumentException("Version marker missing from extras");
        }
        // The backslash is quoted so that it matches literally, and the limit of 2 splits only at
        // the first one. For example, "1$ep\x\y" gives the endpoint "ep" and the transport "x\y".
        String[] parts = extrasString.substring(2).split(Pattern.quote("\\"), 2);
        // Text with no backslash yields a single part and is rejected here.
        if (parts.length != 2) {
            throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
        }
        String endpoint = parts[0];
        if (!endpoint.isEmpty()) {
            String transport = parts[1];
            // An empty transport is stored as null; for example, "1$ep\" gives the endpoint "ep"
            // with no transport.
            return new LegacyDestination(endpoint, transport.isEmpty() ? null : transport);
        }
        throw new IllegalArgumentException("Missing endpoint in CCTDestination extras");
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public byte[] getExtras() {
        String transport;
        byte[] extras;
        // Null is returned only when both fields are null. A null transport alone is formatted as
        // an empty string.
        if (this.extras == null && this.endpoint == null) {
            extras = null;
        } else {
            Object[] args = new Object[4];
            args[0] = "1$";
            args[1] = this.endpoint;
            args[2] = "\\";
            transport = this.extras;
            if (transport == null) {
                transport = "";
            }
            args[3] = transport;
            String format = String.format("", args);
            extras = format.getBytes(Charset.forName("UTF-8"));
        }
        return extras;
    }

    @Override
    public Set<WireEncoding> getSupportedEncodings() {
        return SUPPORTED_ENCODINGS;
    }
}
