package app.core;

public final class Defaults6 {
    public static final SdkInstanceProvider INSTANCE = new SdkInstanceProvider();
    // The same provider under the names the graphs read it by.
    public static final SdkInstanceProvider instance = INSTANCE;
    public static final SdkInstanceProvider placeholder = INSTANCE;

    public static SdkInstanceProvider create() {
        return INSTANCE;
    }
}
