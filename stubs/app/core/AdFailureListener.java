// Stand-in for a Mobile Ads SDK internal: told when an ad fails, with the error.
package app.core;

public interface AdFailureListener {
    void accept(AdError3 error);
}
