// Stand-in for a Mobile Ads SDK internal: the ad service.
package app.core;

public interface AdService {
    void sendResult(AdError3 arg0);
}
