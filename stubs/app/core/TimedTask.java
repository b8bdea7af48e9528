// Stand-in for a Mobile Ads SDK internal: the signal of when a request was made, with the request it belongs to.
package app.core;

public final class TimedTask {
    public final AdRequestParcel request;
    public final long timestampMillis;

    public TimedTask(AdRequestParcel request, long timestampMillis) {
        this.request = request;
        this.timestampMillis = timestampMillis;
    }
}
