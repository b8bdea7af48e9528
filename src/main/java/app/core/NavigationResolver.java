/*
 * Tracks route entries against a player's current timeline positions. findMatch returns the first
 * route in the stack that matches the player's current item and size, trying the fallback route
 * only when the stack is empty. updateMatches rebuilds matchMap, keeping each route's positions
 * while its key still appears in them or else its earlier entry.
 */
package app.core;

public final class NavigationResolver {
    public ImmutableMap matchMap;
    public RouteMatch rootRoute;

    public final TimelineWindow router;
    public PipelineList routeStack;

    public RouteMatch currentRoute;
    public RouteMatch fallbackRoute;

    public NavigationResolver(TimelineWindow router) {
        this.router = router;
        this.routeStack = PipelineList.empty();
        this.matchMap = SmallImmutableMap.EMPTY;
    }

    public static RouteMatch findMatch(MediaPlayerApi player, PipelineList routeStack, RouteMatch fallbackRoute, TimelineWindow router) {
        Layout2 currentPositions = player.getPlaybackParameters();
        int currentItemIndex = player.getRepeatMode();
        // With no positions the current item is null, which no route key equals, so nothing can
        // match.
        Object currentItem = currentPositions.isEmpty() ? null : currentPositions.getItem(currentItemIndex);
        // The ad group after the buffered position is looked up (the result is unused) only while
        // not loading.
        if (!player.isLoading() && !currentPositions.isEmpty()) {
            currentPositions.getPeriod(currentItemIndex, router, false).getAdGroupIndexAfterPositionUs(ByteDefaults.fromLong(player.getBufferedPosition()));
        }
        for (int i = 0; i < routeStack.size(); i++) {
            RouteMatch route = (RouteMatch) routeStack.get(i);
            if (matchesRoute(route, currentItem, player.isLoading(), player.getVideoWidth(), player.getVideoHeight(), -1)) {
                return route;
            }
        }
        // A non-empty stack with no match returns null without trying the fallback.
        if (!routeStack.isEmpty() || fallbackRoute == null) {
            return null;
        }
        if (matchesRoute(fallbackRoute, currentItem, player.isLoading(), player.getVideoWidth(), player.getVideoHeight(), -1)) {
            return fallbackRoute;
        }
        return null;
    }

    public final void addMatch(ImmutableMapBuilder builder, RouteMatch route, Layout2 currentPositions) {
        if (route == null) {
            return;
        }
        // Positions containing the route's key replace any older entry; otherwise the route keeps
        // the positions it was last mapped to, and a route with neither is dropped.
        if (currentPositions.indexOfItem(route.key) != -1) {
            builder.put(route, currentPositions);
            return;
        }
        Layout2 previousPositions = (Layout2) this.matchMap.get(route);
        if (previousPositions != null) {
            builder.put(route, previousPositions);
        }
    }

    public static boolean matchesRoute(RouteMatch route, Object key, boolean isVideo, int width, int height, int adGroupIndex) {
        if (!route.key.equals(key)) {
            return false;
        }
        // When the flag is true, width and height must both match exactly; when false, the route
        // needs width -1 and an index equal to adGroupIndex. Example: findMatch always passes -1,
        // so a route with width -1 and index -1 matches while the player is not loading.
        if (isVideo) {
            if (route.width != width) {
                return false;
            }
            if (route.height != height) {
                return false;
            }
        } else if (route.width != -1 || route.index != adGroupIndex) {
            return false;
        }
        return true;
    }

    public final void updateMatches(Layout2 currentPositions) {
        ImmutableMapBuilder newMatchMap = new ImmutableMapBuilder();
        if (this.routeStack.isEmpty()) {
            addMatch(newMatchMap, this.currentRoute, currentPositions);
            // These equality checks keep a route that is both current and fallback, or also the
            // root, from being added twice.
            if (!Preconditions2.equal(this.fallbackRoute, this.currentRoute)) {
                addMatch(newMatchMap, this.fallbackRoute, currentPositions);
            }
            if (!Preconditions2.equal(this.rootRoute, this.currentRoute) && !Preconditions2.equal(this.rootRoute, this.fallbackRoute)) {
                addMatch(newMatchMap, this.rootRoute, currentPositions);
            }
        } else {
            for (int i = 0; i < this.routeStack.size(); i++) {
                addMatch(newMatchMap, (RouteMatch) this.routeStack.get(i), currentPositions);
            }
            if (!this.routeStack.contains(this.rootRoute)) {
                addMatch(newMatchMap, this.rootRoute, currentPositions);
            }
        }
        // The built map replaces the old one whole, so any route not added above loses its entry.
        this.matchMap = newMatchMap.build();
    }
}
