package app.core;

/**
 * Holds the shared {@link SignalImpl} instance.
 */
public final class SignalHolder {

    /**
     * Created when the class first loads; every caller shares this one instance.
     */
    public static final SignalImpl instance = new SignalImpl();
}
