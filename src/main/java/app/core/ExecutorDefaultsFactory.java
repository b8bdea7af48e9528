package app.core;

/** Provides the shared background executor of the ad components. */
public interface ExecutorDefaultsFactory extends Provider5, FactoryModule {
    /**
     * Returns the same shared Defaults6 instance on every call.
     */
    static SdkInstanceProvider create() {
        return Defaults6.INSTANCE;
    }
}
