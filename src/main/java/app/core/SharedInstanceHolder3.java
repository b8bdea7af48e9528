package app.core;

public final class SharedInstanceHolder3 {
    /**
     * Created once at class initialization. Every call returns this same object.
     */
    public static final SharedSingleton instance = new SharedSingleton();

    public static SharedSingleton getInstance() {
        return instance;
    }
}
