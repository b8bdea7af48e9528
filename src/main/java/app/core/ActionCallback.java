/*
 * Deprecated callback interface whose single method takes no arguments and returns nothing.
 */
package app.core;

@Deprecated
public interface ActionCallback {
    void onComplete();
}
