package app.core;

import java.util.concurrent.Callable;

// Stand-in for a Play services internal: reads one Gservices value; there is no Gservices provider, so it reads nothing.
public final class GservicesReader implements Callable<Object> {
    public final Object loader;
    public final String key;

    public GservicesReader(Object loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public Object call() {
        return null;
    }
}
