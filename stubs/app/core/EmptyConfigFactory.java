package app.core;

// Stand-in for a Mobile Ads SDK internal: the factory of the task graph's empty configuration. No task graph
// is built here, so the configuration it provides is absent.
public final class EmptyConfigFactory implements ClientListener {
    private static final EmptyConfigFactory INSTANCE = new EmptyConfigFactory();

    private EmptyConfigFactory() {
    }

    public static EmptyConfigFactory create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
