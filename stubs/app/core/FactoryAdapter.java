package app.core;

// Stand-in for a Mobile Ads SDK internal: adapts the click identifier settings to the supplier the shared service memoizes; it supplies nothing.
public final class FactoryAdapter implements Supplier<Object> {
    public final ClickIdentifierFlag initializer;

    public FactoryAdapter(ClickIdentifierFlag initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object get() {
        return null;
    }
}
