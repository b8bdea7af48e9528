package app.core;

public final class SharedInstances4 {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    /** The same shared holder, under the names the graphs read it by. */
    public static final InstanceHolder instance = INSTANCE;
    public static final InstanceHolder placeholder = INSTANCE;
}
