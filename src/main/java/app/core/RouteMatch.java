package app.core;

public final class RouteMatch {
}
