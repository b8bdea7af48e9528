// Stand-in for a Mobile Ads SDK internal: the ad event listener.
package app.core;

public interface AdEventListener2 {
    Object begin();  // FIXME type (ActionHandler.java:27)

    Object end();  // FIXME type (ActionHandler.java:32)

    Object onAdLeftApp();  // FIXME type (AdEventForwarder.java:47)

    Object onAdFailedToShow();  // FIXME type (AdEventForwarder.java:68)

    Object handleEvent(BinderInterface arg0, String arg1, String arg2);  // FIXME type (DeferredCall.java:12)
}
