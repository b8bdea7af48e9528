/** Stand-in for a Mobile Ads SDK internal: builds a request's config (the request and its ad unit parameter). */
package app.core;

public class RequestConfigBuilder {
    public Object request;
    public Object adUnitParameter;
}
