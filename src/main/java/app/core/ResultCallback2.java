/*
 * Callback receiving a CoreProvider together with a Layout2 result.
 */
package app.core;

public interface ResultCallback2 {
    void onResult(CoreProvider provider, Layout2 layout);
}
