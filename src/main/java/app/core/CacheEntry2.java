/*
 * Holds one cached HTTP response's metadata: URL, etag, server date, last-modified time, hard and
 * soft TTLs, and headers. An entry can be built from a CacheEntryData source, from explicit
 * values, or read from a binary stream by readFrom. Both constructors store an empty etag as null.
 * readFrom expects a fixed leading int, then the URL, the etag, four longs, a header count and
 * that many name/value string pairs.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntry2 {
    public final String etag;
    public final List headers;
    public final long lastModified;
    /**
     * The only non-final field. No constructor sets it, so it starts at 0.
     */
    public long receivedAt;
    public final long serverDate;
    public final long softTtl;
    public final long ttl;
    public final String url;

    public CacheEntry2(String url, CacheEntryData source) {
        String headerValue = source.etag;
        long serverDate = source.serverDate;
        long lastModified = source.lastModified;
        long ttl = source.ttl;
        long softTtl = source.softTtl;
        List list = source.headers;
        // When the source has no ready header list, one is built from the response header map: one
        // Header per entry, in the map's iteration order. In that case the map must not be null.
        if (list == null) {
            Map map = source.responseHeaders;
            ArrayList arrayList = new ArrayList(map.size());
            list = arrayList;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                arrayList.add(new Header((String) entry.getKey(), (String) entry.getValue()));
            }
        }
        this.url = url;
        // Mapping "" to null leaves a single "no etag" value. A null etag stays null.
        this.etag = true == "".equals(headerValue) ? null : headerValue;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = list;
    }

    public CacheEntry2(String url, String etag, long serverDate, long lastModified, long ttl, long softTtl, List<Header> headers) {
        this.url = url;
        this.etag = true == "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = headers;
    }

    public static CacheEntry2 readFrom(InputStream countingInputStream) throws IOException {
        // A stream that does not start with the expected int is rejected before any other field is
        // read.
        if (StreamUtil.readInt(countingInputStream) != 538247942) {
            throw new IOException();
        }
        // The read order is URL, etag, serverDate, lastModified, ttl, softTtl. It matches the
        // constructor's parameter order used at the end.
        String readString = StreamUtil.readString(countingInputStream);
        String readString2 = StreamUtil.readString(countingInputStream);
        long readLong = StreamUtil.readLong(countingInputStream);
        long readLong2 = StreamUtil.readLong(countingInputStream);
        long readLong3 = StreamUtil.readLong(countingInputStream);
        long readLong4 = StreamUtil.readLong(countingInputStream);
        int readInt = StreamUtil.readInt(countingInputStream);
        // A negative header count means the data is corrupt. The IOException message includes the
        // count read.
        if (readInt < 0) {
            throw new IOException(StringUtil.format("readHeaderList size=", readInt));
        }
        // A count of 0 uses the shared immutable empty list. The loop body runs only when the
        // count is above 0, so the cast inside it only ever meets the ArrayList.
        List emptyList = readInt == 0 ? Collections.emptyList() : new ArrayList();
        // Each header is read as a name and then a value. Both are interned, so repeated header
        // strings share one instance.
        for (int i = 0; i < readInt; i++) {
            ((ArrayList) emptyList).add(new Header(StreamUtil.readString(countingInputStream).intern(), StreamUtil.readString(countingInputStream).intern()));
        }
        return new CacheEntry2(readString, readString2, readLong, readLong2, readLong3, readLong4, emptyList);
    }
}
