/** Stand-in for a Mobile Ads SDK internal: describes an ad request (its target, label, session, options and app label). */
package app.core;

public class RequestDescriptor {
    public final RequestTarget target;
    public final String label;
    public final SessionHandle session;
    public final Object options;
    public final String appLabel;

    public RequestDescriptor(RequestTarget target, String label, SessionHandle session, Object options, String appLabel) {
        this.target = target;
        this.label = label;
        this.session = session;
        this.options = options;
        this.appLabel = appLabel;
    }
}
