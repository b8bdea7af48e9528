package app.core;

// Stand-in for a Mobile Ads SDK internal: the page listener that hands a remote ad's flags on; nothing comes.
public final class FlagResult {
    public final RemoteFlagWrapper wrapper;

    public FlagResult(RemoteFlagWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
