/*
 * Hands out the constSet field of the stored holder, reading it again on each get call.
 */
package app.core;

public final class ClassTypeProvider implements ClientListener {
    public final ValueSetHolder holder;

    public ClassTypeProvider(ValueSetHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ValueSetHolder h = holder;
        return h.constSet;
    }
}
