package app.core;

/** Stand-in for the Mobile Ads SDK's builder of a session's component graph: it builds a loader that loads no ad. */
public final class SessionComponentBuilder {
    public final Object[] modules;

    public SessionComponentBuilder(Object... modules) {
        this.modules = modules;
    }

    public Loader build() {
        return new Loader(modules);
    }
}
