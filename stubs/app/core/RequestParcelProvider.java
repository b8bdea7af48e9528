/** Stand-in for a Mobile Ads SDK internal: provides the current ad request parcel; there is none here. */
package app.core;

public class RequestParcelProvider {
    public AdRequestParcel request;

    public AdRequestParcel provide() {
        return request;
    }
}
