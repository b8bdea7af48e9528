// Stand-in for a Mobile Ads SDK internal: the ad loader policy.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public class AdLoaderPolicy {
    public AdLoaderPolicy(AdLoaderBase arg0, ComponentFactory6 arg1, ListenerSetAdapter arg2, ScheduledExecutorService arg3, Executor2 arg4) {
    }

    public Object adRequestFilter;

    public Object clock;
}
