package app.core;

import java.util.concurrent.Callable;

// Stand-in for a Play services internal: fetches the remote config a config loader serves; there is no remote config, so the fetch yields nothing.
public final class FetchCallable implements Callable<Object> {
    public final ConfigLoader loader;

    public FetchCallable(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call() {
        return null;
    }
}
