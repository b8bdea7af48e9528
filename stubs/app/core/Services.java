package app.core;

/** Stand-in for the Mobile Ads SDK's holder of the current config builder: it builds no config. */
public final class Services {
    public static final Services instance = new Services();

    public Services get() {
        return this;
    }

    public Object build() {
        return null;
    }
}
