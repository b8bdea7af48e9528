/** Stand-in for a Mobile Ads SDK internal: wraps the request provider of a signals service component and provides its ad unit. */
package app.core;

public class RequestWrapper implements ClientListener {
    public final RequestProvider provider;

    public RequestWrapper(RequestProvider provider) {
        this.provider = provider;
    }

    /** The ad unit of the wrapped request (the name the signal set is made for). */
    @Override
    public Object get() {
        String adUnitId = provider.request.adUnitId;
        Preconditions2.checkNotNullProvided(adUnitId);
        return adUnitId;
    }
}
