// Stand-in for a Mobile Ads SDK internal: collects which apps handle view intents as an ad signal; the
// stand-in reports no signal.
package app.core;

import java.util.concurrent.Callable;

public final class ViewIntentResolverTask implements Callable {
    public final ViewIntentResolver resolver;

    public ViewIntentResolverTask(ViewIntentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object call() {
        return null;
    }
}
