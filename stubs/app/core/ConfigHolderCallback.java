package app.core;

// Stand-in for a Mobile Ads SDK internal: the block extractor an ad loader pool is given (a ConfigHolder, as
// the pool takes), over the holder it reads from.
public final class ConfigHolderCallback extends ConfigHolder {
    public final ConfigHolder delegate;

    public ConfigHolderCallback(ConfigHolder delegate) {
        this.delegate = delegate;
    }
}
