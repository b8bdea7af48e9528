package app.core;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines a range of data located at a {@link Uri}.
 */
public final class DataSpec {

    static {
        LibraryRegistry.register("media3.datasource");
    }

    /** No flags set. */
    public static final int
            FLAG_NONE = 0;
    /** The uri to the data */
    public final Uri uri;
    /**
     * The HTTP body to upload. Always {@code null}.
     */
    public final byte[] httpBody;
    /**
     * The absolute stream position of the data specified by this instance.
     */
    @Deprecated
    public final long absoluteStreamPosition;
    /**
     * The length of the data specified by this instance, or -1 if unset.
     */
    public final long length;
    /**
     * The key of the data. Always {@code null}.
     */
    public final String key;

    /**
     * The request method. Always 1.
     */
    public final int version;
    /**
     * The request headers.
     */
    public final Map httpRequestHeaders;
    /**
     * The position of the data.
     */
    public final long position;

    /**
     * Flags of the request.
     */
    public final int flags;

    @Deprecated
    public DataSpec(
            Uri uri, long absoluteStreamPosition, long position, long length, int flags) {
        this(
                uri,
                absoluteStreamPosition - position,
                /* httpMethod= */ 1,
                Collections.emptyMap(),
                position,
                length,
                flags);
    }

    public DataSpec(
            Uri uri,
            long offset,
            int httpMethod,
            Map httpRequestHeaders,
            long position,
            long length,
            int flags) {
        Preconditions2.checkArgument(offset + position >= 0);
        Preconditions2.checkArgument(position >= 0);
        Preconditions2.checkArgument(length > 0 || length == -1);
        this.uri = uri;
        this.version = 1;
        this.httpBody = null;
        this.httpRequestHeaders =
                Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.position = position;
        this.absoluteStreamPosition = offset + position;
        this.length = length;
        this.key = null;
        this.flags = flags;
    }

    /**
     * Returns whether all of the given flags are set on this instance.
     */
    public final boolean hasFlag(int index) {
        return (flags & index) == index;
    }

    @Override
    public final String toString() {
        String uriString = String.valueOf(uri);
        long position = this.position;
        long length = this.length;
        int flags = this.flags;
        StringBuilder sb =
                StringUtil.buildHeader("DataSpec[", "GET", " ", uriString, ", ");
        sb.append(position);
        StringUtil.appendLong(sb, ", ", length, ", null, ");
        return StringUtil.appendFlags(sb, flags, "]");
    }
}
