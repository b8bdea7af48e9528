// Stand-in for a Mobile Ads SDK internal: the component of a native ad load: its load reporter and
// its loader. No native ad is loaded here, so both are missing.
package app.core;

public final class ComponentRegistry {
    public final Object[] parts;
    public final Provider2 reporterProvider = () -> null;

    public ComponentRegistry(Object... parts) {
        this.parts = parts;
    }

    public Loader provide() {
        return null;
    }
}
