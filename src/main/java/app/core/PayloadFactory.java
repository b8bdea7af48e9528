/*
 * A provider that builds a new Payload on every get() call.
 */
package app.core;

public final class PayloadFactory implements ClientListener {
    @Override
    public final Object get() {
        return new Payload();
    }
}
