/*
 * Holds an owner, an enabled flag and a listener, passing the listener and flag to CharSequencer
 * and also keeping them in its own fields.
 */
package app.core;

public final class SessionConfig extends CharSequencer {

    public final SessionOwner owner;

    public final boolean enabled;


    public final CharPredicate2 listener;

    public SessionConfig(SessionOwner owner, boolean enabled, CharPredicate2 listener) {
        super(listener, enabled);
        this.owner = owner;
        this.enabled = enabled;
        this.listener = listener;
    }
}
