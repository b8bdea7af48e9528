// Stand-in for a Mobile Ads SDK internal: the ad source of a loader (the app open format's; the same request
// stage as LoaderSource: nothing is preloaded, so no fill).
package app.core;

import java.util.concurrent.Executor;

public class LoaderAdSource extends LoaderSource {
    public LoaderAdSource(Object loader, Executor executor) {
        super(loader, executor);
    }
}
