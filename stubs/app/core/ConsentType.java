package app.core;

// Stand-in for the analytics SDK's consent types: each with the bundle key it is set under; ORDERED
// is their order in the compact consent string.
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ORDERED = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
