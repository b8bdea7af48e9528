package app.core;

public final class InstanceHolder implements ClientListener {
    public static final SharedInstance instance = new SharedInstance(
    ) {};

    /** The request defaults provider of the task component graph (provides nothing). */
    public static final RequestDefaultsFactory INSTANCE = new RequestDefaultsFactory() {
        @Override
        public Object get() {
            return null;
        }
    };

    /** As the graphs' no-argument provider (SharedInstances4 holds one): the shared instance. */
    @Override
    public Object get() {
        return instance;
    }
}
