/*
 * A callback contract with two notification methods, onSuccess and onAdLoaded, neither taking
 * arguments.
 */
package app.core;

public interface StatusCallback2 {
    void onSuccess();

    void onAdLoaded();
}
