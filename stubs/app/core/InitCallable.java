// Stand-in for a Mobile Ads SDK internal: the task that initialises the advertising id client of a
// config loader. Play services is not there, so it gives the loader's default client info.
package app.core;

import java.util.concurrent.Callable;

public class InitCallable implements Callable<Object> {
    public final ConfigLoader loader;

    public InitCallable(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call() {
        return loader.defaultsProvider.getProvider();
    }
}
