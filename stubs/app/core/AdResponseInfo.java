// Stand-in for a Mobile Ads SDK internal: the ad response info (the response JSON and the parsed response, or
// the remote response info of a loaded ad, which a rewarded ad hands its caller).
package app.core;

public class AdResponseInfo {
    public Object json;

    public Object response;

    /** The remote response info it was made from, or null. */
    public ResponseHolder5 remote;

    public AdResponseInfo() {
    }

    public AdResponseInfo(ResponseHolder5 remote) {
        this.remote = remote;
    }
}
