package app.core;

public final class ClassTypeProvider implements ClientListener {
    public final ValueHolder holder;

    public ClassTypeProvider(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ValueHolder h = holder;
        return h.constSet;
    }
}
