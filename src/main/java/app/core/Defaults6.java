package app.core;

public final class Defaults6 {
    public static final SdkInstanceProvider INSTANCE = new SdkInstanceProvider();

    public static SdkInstanceProvider create() {
        return INSTANCE;
    }
}
