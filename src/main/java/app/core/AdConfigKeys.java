/*
 * Declares six named configuration flags, each pairing a string key with a typed default value.
 * Five flags hold long values and one holds a boolean, and all are built through FlagValue.
 */
package app.core;

public final class AdConfigKeys {

    public static final FlagValue contentAgeWeight = FlagValue.ofLong("gads:content_age_weight", 1L);
    public static final FlagValue enableContentFetching = FlagValue.ofBoolean("gads:enable_content_fetching", true);
    public static final FlagValue fingerprintNumber = FlagValue.ofLong("gads:fingerprint_number", 10L);
    public static final FlagValue contentLengthWeight = FlagValue.ofLong("gads:content_length_weight", 1L);
    public static final FlagValue minContentLength = FlagValue.ofLong("gads:min_content_len", 11L);
    public static final FlagValue sleepSec = FlagValue.ofLong("gads:sleep_sec", 10L);
}
