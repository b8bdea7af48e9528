/** Stand-in for a Mobile Ads SDK signal task that reads the request handle's signal through its hidden method (the method is never found here). */
package app.core;

public final class RequestTask extends TimedReflectiveTask {
    public RequestTask(RequestContext request, RecordBuilder builder, int flags) {
        super(request, "", "", builder, flags, 0);
    }

    @Override
    public final void invoke() {
    }
}
