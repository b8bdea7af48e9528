package app.core;

public final class InstanceHolder {
    public static final SharedInstance instance = new SharedInstance(
    );

}
