package app.core;

/** The id of a media period (ExoPlayer MediaPeriodId-like): the uid of the period it belongs to. */
public final class RouteMatch {
    public final Object periodUid;

    public RouteMatch(Object periodUid) {
        this.periodUid = periodUid;
    }

    public RouteMatch withPeriodUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new RouteMatch(newPeriodUid);
    }

    public RouteMatch copyWithPeriodUid(Object newPeriodUid) {
        return withPeriodUid(newPeriodUid);
    }
}
