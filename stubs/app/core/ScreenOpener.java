package app.core;

/** Stand-in for the Mobile Ads SDK's opener of an ad's landing screen: it keeps its parts and opens nothing. */
public final class ScreenOpener {
    public final Object[] parts;

    public ScreenOpener(Object... parts) {
        this.parts = parts;
    }
}
