// Stand-in for a Mobile Ads SDK internal: receives the error an ad ended with.
package app.core;

public interface AdErrorHandler {
    void dispatch(AdError3 adError);
}
