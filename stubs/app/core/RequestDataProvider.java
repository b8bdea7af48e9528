/** Stand-in for a Mobile Ads SDK internal: provides the current ad request data; there is none here. */
package app.core;

public class RequestDataProvider {
    public AdRequestData request;

    public AdRequestData getResult() {
        return request;
    }
}
