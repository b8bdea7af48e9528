package app.core;

public final class InstanceHolder {
    public static final SharedInstance instance = new SharedInstance(
    ) {};

    /** The request defaults provider of the task component graph (provides nothing). */
    public static final RequestDefaultsFactory INSTANCE = () -> null;

}
