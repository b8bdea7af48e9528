/*
 * Handle that reports an integer state and can be released.
 */
package app.core;

public interface ResourceHandle {
    int getState();

    void release();
}
