/** Stand-in for a Mobile Ads SDK internal: a summary of an ad request (its info, name, profile settings, options and label). */
package app.core;

public class RequestSummary {
    public final Object[] parts;

    public RequestSummary(Object... parts) {
        this.parts = parts;
    }
}
