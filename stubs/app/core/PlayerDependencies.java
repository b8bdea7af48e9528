/** Stand-in for the Mobile Ads SDK's mediation adapter load state: the adapter's request, its info, its tagged name and where it runs. */
package app.core;

import java.util.concurrent.Executor;

public class PlayerDependencies implements EmptyMarkerInterface {
    public final Settings config;
    public final AsyncServiceImpl service;
    public final AdRequest2 loader;
    public final AdRequestInfo2 listener;
    public final TaggedValue clock;

    public PlayerDependencies(Settings config, AsyncServiceImpl service, AdRequest2 loader, AdRequestInfo2 listener, TaggedValue clock) {
        this.config = config;
        this.service = service;
        this.loader = loader;
        this.listener = listener;
        this.clock = clock;
    }

    /** Where the adapter's callbacks run. */
    public static class Settings {
        public final Executor executor;

        public Settings(Executor executor) {
            this.executor = executor;
        }
    }
}
