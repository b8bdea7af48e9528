/*
 * Holds only the period uid, which RouteMatch(RouteInfo) copies.
 */
package app.core;

/** Identifies a media period: the uid of the period it belongs to. */
public class RouteInfo {
    public final Object periodUid;

    public RouteInfo(Object periodUid) {
        this.periodUid = periodUid;
    }
}
