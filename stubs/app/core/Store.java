package app.core;

/** Stand-in for the Mobile Ads SDK's store of a native ad view's handlers: it keeps them and handles nothing. */
public final class Store {
    public final Object[] parts;

    public Store(Object... parts) {
        this.parts = parts;
    }
}
