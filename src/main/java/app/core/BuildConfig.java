package app.core;

/** Build constants: this is a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
