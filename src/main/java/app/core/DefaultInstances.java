package app.core;

public final class DefaultInstances {
    /**
     * One shared factory, created when the class loads.
     */
    public static final InstanceFactory instance = new GraphInstanceFactory();

}
