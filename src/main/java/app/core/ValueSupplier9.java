/*
 * Hands out the SessionStore's settings, reading the field on each call and passing it through
 * Preconditions2.checkProvided before returning; get and getDelegate return the same object, typed
 * as Object and AppSettings.
 */
package app.core;

public final class ValueSupplier9 implements ClientListener {
    public final SessionStore holder;

    public ValueSupplier9(SessionStore sessionStore) {
        this.holder = sessionStore;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        AppSettings settings = this.holder.settings;
        Preconditions2.checkProvided(settings);
        return settings;
    }

    public final AppSettings getDelegate() {
        AppSettings settings = this.holder.settings;
        Preconditions2.checkProvided(settings);
        return settings;
    }
}
