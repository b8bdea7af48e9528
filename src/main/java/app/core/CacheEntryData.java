/*
 * A plain holder with public fields and no logic; whoever fills it keeps the fields consistent
 * with each other.
 */
package app.core;

import java.util.List;
import java.util.Map;

/**
 * A cached HTTP response's validators, times and headers.
 */
public final class CacheEntryData {
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public List headers;
    public byte[] data;
    public Map responseHeaders;
}
