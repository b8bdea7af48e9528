/** Stand-in for a Mobile Ads SDK internal: the extra parameters of a queued ad load (its ad width). */
package app.core;

public class PendingRequest extends BaseParams {
    public final int width;

    public PendingRequest(int width) {
        this.width = width;
    }
}
