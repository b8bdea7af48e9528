package app.core;

/**
 * A callback that accepts a single value.
 */
public interface ValueCallback2 {
    /**
     * Accepts the parameter.
     *
     * @param param the value of the parameter
     */
    void onValue(Object param);
}
