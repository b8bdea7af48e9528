/*
 * Provider whose get reads the current value field of its SessionStore on each call.
 */
package app.core;

public final class ValueProvider7 implements ClientListener {
    public ValueProvider7(SessionStore cache) {
        super();
        this.source = cache;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }

    public final SessionStore source;
}
