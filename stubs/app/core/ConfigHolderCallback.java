// Stand-in for a Mobile Ads SDK internal: the block extractor an ad loader pool is given, over the
// holder it reads from.
package app.core;

public final class ConfigHolderCallback {
    public final ConfigHolder delegate;

    public ConfigHolderCallback(ConfigHolder delegate) {
        this.delegate = delegate;
    }
}
