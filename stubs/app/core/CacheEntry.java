// Stand-in for Mobile Ads SDK cache entries. The decompiled callers give one name to several
// entries: a campaign's cached flag values (ConfigCache), a cached ad response
// (ResponseCacheCallable), a media cache entry (CacheDataSource) and a queued preference entry
// (PrefsCache); each fills and reads its own part.
package app.core;

import org.json.JSONObject;

import java.io.InputStream;

public class CacheEntry<T> {
    public final String campaignId;
    public final AdInfoHolder adInfo;
    public final AdInfoHolder secondaryInfo;
    public final boolean isEnabled;
    /** Whether the campaign's adapter is allowed. */
    public final boolean allowed;
    public final SignalData signals;
    public final JSONObject json;
    public final String url;
    public final String payload;
    public final ConfigBuilder6 sessionInfo;
    public InputStream stream;
    public boolean fromCache;
    public boolean cacheHit;

    public CacheEntry(String campaignId, AdInfoHolder adInfo, AdInfoHolder secondaryInfo, boolean isEnabled) {
        this.campaignId = campaignId;
        this.adInfo = adInfo;
        this.secondaryInfo = secondaryInfo;
        this.isEnabled = isEnabled;
        this.allowed = isEnabled;
        this.signals = null;
        this.json = null;
        this.url = null;
        this.payload = null;
        this.sessionInfo = null;
    }

    public CacheEntry(SignalData signals, JSONObject json, String url, String payload, ConfigBuilder6 sessionInfo) {
        this.campaignId = null;
        this.adInfo = null;
        this.secondaryInfo = null;
        this.isEnabled = false;
        this.allowed = false;
        this.signals = signals;
        this.json = json;
        this.url = url;
        this.payload = payload;
        this.sessionInfo = sessionInfo;
    }

    /** The entry stored as text (a queued preference value), or null for none. */
    public static CacheEntry parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return new CacheEntry(null, null, text, text, null);
    }

    public boolean exists() {
        return stream != null;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isCacheHit() {
        return cacheHit;
    }

    public InputStream getStream() {
        return stream;
    }
}
