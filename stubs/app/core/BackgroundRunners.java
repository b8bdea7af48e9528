// Stand-in for a Mobile Ads SDK internal: the holder of the default background runner.
package app.core;

public final class BackgroundRunners {
    public static final BackgroundRunner defaultRunner = new BackgroundRunner();

    private BackgroundRunners() {
    }
}
