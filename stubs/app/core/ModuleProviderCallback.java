// Stand-in for a Mobile Ads SDK internal: reads the signals of a remote module; no module is loaded here, so it gives none.
package app.core;

import java.util.concurrent.Callable;

public class ModuleProviderCallback implements Callable<Object> {
    public final ModuleProvider provider;

    public ModuleProviderCallback(ModuleProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object call() {
        return null;
    }
}
