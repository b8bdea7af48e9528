// Stand-in for a Mobile Ads SDK internal: the response info of a loaded ad (the remote response info),
// which a rewarded ad hands its caller.
package app.core;

public class AdResponseInfo {
    /** The remote response info it was made from, or null. */
    public ResponseHolder5 remote;

    public AdResponseInfo() {
    }

    public AdResponseInfo(ResponseHolder5 remote) {
        this.remote = remote;
    }
}
