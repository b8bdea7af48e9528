// Stand-in for a Mobile Ads SDK internal: the ad event emitter.
package app.core;

public class AdEventEmitter {
    public void dispatch(ThrowCallbackConsumer arg0) {
    }
}
