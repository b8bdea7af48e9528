/*
 * Supplies the session that the wrapped holder holds at the moment get is called.
 */
package app.core;

public final class FieldProvider implements ClientListener {
    public final SessionHolder2 source;

    public FieldProvider(SessionHolder2 holder) {
        this.source = holder;
    }

    @Override
    public final Object get() {
        // The field is read on each call, not when the provider is built, so a later change to the
        // holder's session is seen.
        return this.source.session;
    }
}
