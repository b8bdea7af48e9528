/*
 * Plain options holder with mutable callbacks and priority and a fixed NONE strategy.
 */
package app.core;

public final class AdRequestOptions {
    public InterceptorChain callbacks;
    public AudioCapabilities2 priority = AudioCapabilities2.DEFAULT;
    public final NoOpHandler strategy = NoOpHandler.NONE;
}
