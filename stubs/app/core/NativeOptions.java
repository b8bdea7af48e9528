package app.core;

// Stand-in for the Mobile Ads SDK's native ad options; built empty.
public final class NativeOptions {
    public NativeOptions(Builder builder) {
    }

    public static final class Builder {
    }
}
