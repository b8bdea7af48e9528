/** Stand-in for a Mobile Ads SDK internal: wraps the request provider of a signals service component. */
package app.core;

public class RequestWrapper {
    public final RequestProvider provider;

    public RequestWrapper(RequestProvider provider) {
        this.provider = provider;
    }
}
