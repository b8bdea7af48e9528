/*
 * Callback that receives either an AdError4 event or notice that an ad loaded.
 */
package app.core;

public interface ChangeListener {
    void onEvent(AdError4 error);

    void onAdLoaded();
}
