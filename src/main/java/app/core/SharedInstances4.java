package app.core;

public final class SharedInstances4 {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
