/*
 * A Runnable that takes the route list built by the loader and installs it on the bridge's
 * NavigationResolver. It copies the list into routeStack, takes the first entry as the current
 * route and the given item as the fallback, and resolves a root route only when none is set yet.
 * It then refreshes the matches from the player's playback parameters.
 */
package app.core;

import java.util.List;

public final class ResultDispatchTask implements Runnable {
    public final BridgeHolder holder;
    public final ListBuilder4 loader;
    public final RouteMatch item;

    public ResultDispatchTask(BridgeHolder holder, ListBuilder4 loader, RouteMatch item) {
        this.holder = holder;
        this.loader = loader;
        this.item = item;
    }

    public final void run() {
        AnalyticsCollector bridge = (AnalyticsCollector) holder.bridge;
        List build = this.loader.build();
        NavigationResolver resolver = bridge.mediaPeriodQueue;

        MediaPlayerApi player = bridge.player;
        if (player == null) {
            // A missing player or resolver, or a missing item when the list is not empty, ends in
            // a NullPointerException from throw null.
            throw null;
        } else if (resolver != null) {
            resolver.routeStack = PipelineList.copyOf(build);
            if (!build.isEmpty()) {
                resolver.currentRoute = (RouteMatch) build.get(0);
                if (item != null) {
                    resolver.fallbackRoute = item;
                } else {
                    throw null;
                }
            }
            if (resolver.rootRoute == null) {
                resolver.rootRoute = NavigationResolver.findMatch(player, resolver.routeStack, resolver.currentRoute, resolver.router);
            }
            resolver.updateMatches(player.getPlaybackParameters());
        } else {
            throw null;
        }
    }
}
