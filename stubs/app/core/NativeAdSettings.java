package app.core;

// Stand-in for the Mobile Ads SDK's native ad options.
public final class NativeAdSettings {
    public final int mode;
    public final Settings4 mediaSettings;

    public NativeAdSettings(Builder builder) {
        this.mode = builder.mode;
        this.mediaSettings = builder.mediaSettings;
    }

    public static final class Builder {
        public int mode;
        public Settings4 mediaSettings;
    }
}
