/*
 * States an ad request can be in: requested, loaded, or failed to load.
 */
package app.core;

public enum AdState {
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED
}
