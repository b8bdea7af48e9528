/** Stand-in for a Mobile Ads SDK internal: supplies the current ad request. */
package app.core;

public class RequestSupplier {
    public AdRequestParcel request;

    public AdRequestParcel getResult() {
        return request;
    }
}
