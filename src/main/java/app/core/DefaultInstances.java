package app.core;

public final class DefaultInstances {
    /**
     * One shared factory, created when the class loads.
     */
    public static final InstanceFactory instance = new GraphInstanceFactory();
    /** The default message the builders seeded from this holder start with. */
    public static final DefaultInstanceMessage DEFAULT_INSTANCE = DefaultInstanceMessage.DEFAULT_INSTANCE;
    public static final DefaultInstanceMessage defaultInstance = DEFAULT_INSTANCE;

}
