/*
 * Adds one fixed RouteInfo reference, set at construction, to what AdResponseConfig carries.
 */
package app.core;

/** A player error raised while a given media period was played or loaded. */
public class CachedAdResponse extends AdResponseConfig {
    /** The media period the error belongs to, or null. */
    public final RouteInfo routeInfo;

    public CachedAdResponse(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }
}
