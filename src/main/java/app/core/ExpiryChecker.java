/*
 * Decides whether a cached record is expired, using the wall clock in seconds and a one-hour
 * margin. getInstance lazily creates the shared SingletonHolder and then one shared checker
 * wrapping it.
 */
package app.core;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final long EXPIRY_SECONDS =
            TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern EMPTY_PATTERN =
            Pattern.compile("");
    public static ExpiryChecker instance = null;
    public final SingletonHolder provider;

    public ExpiryChecker(SingletonHolder singletonHolder) {
        this.provider = singletonHolder;
    }

    /**
     * The holder is created before the checker because the clock methods need a non-null provider.
     */
    public static ExpiryChecker getInstance() {
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }
        SingletonHolder holder = SingletonHolder.instance;
        if (ExpiryChecker.instance == null) {
            ExpiryChecker.instance = new ExpiryChecker(holder);
        }
        return ExpiryChecker.instance;
    }

    /**
     * Plain substring check for a colon anywhere; a null str throws NullPointerException.
     */
    public static boolean hasNamespaceSeparator(String str) {
        return str.contains(":");
    }

    /**
     * The provider is only checked for null; a null provider makes throw null raise
     * NullPointerException.
     */
    public long nowMillis() {
        if (provider != null) {
            return System.currentTimeMillis();
        }
        throw null;
    }

    public long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }

    // True when the record has no key or runs out within the next hour.
    public boolean isExpired(CacheRecord cacheRecord) {
        // Any CacheRecord that is not a CacheEntry3 throws ClassCastException here.
        CacheEntry3 cacheEntry3 = (CacheEntry3) cacheRecord;
        if (TextUtils.isEmpty(cacheEntry3.key)) {
            return true;
        }
        // Expired when timestamp + maxAge falls before now + 3600; e.g. timestamp 1000, maxAge
        // 3000, now 1000 gives 4000 < 4600, so expired.
        return cacheEntry3.timestamp + cacheEntry3.maxAge
               < nowSeconds() + EXPIRY_SECONDS;
    }
}
