// Stand-in for a Mobile Ads SDK internal: a parcel pairing an ad request with its token string.
package app.core;

public final class TokenInfo {
    public final AdRequestParcel2 request;
    public final String token;

    public TokenInfo(AdRequestParcel2 request, String token) {
        this.request = request;
        this.token = token;
    }
}
