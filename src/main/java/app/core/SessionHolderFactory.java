/*
 * Builds a SessionHolder around the component module's current session each time it is asked.
 */
package app.core;

public final class SessionHolderFactory implements DependencyProvider {
    public final ComponentModule module;

    public SessionHolderFactory(ComponentModule component) {
        this.module = component;
    }

    @Override
    public final Object get() {
        // The session field is read at call time, so each call can wrap a different session.
        return new SessionHolder(this.module.session);
    }
}
