/*
 * Factory whose get returns a new BundleIntSink on every call.
 */
package app.core;

public final class BundleIntSinkFactory implements ClientListener {
    @Override
    public final Object get() {
        return new BundleIntSink();
    }
}
