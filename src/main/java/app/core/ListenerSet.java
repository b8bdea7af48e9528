/*
 * Only holds the nested NotifyCallback interface; the class itself has no members.
 */
package app.core;

/** The listeners of a task, each told of its outcome through a NotifyCallback. */
public final class ListenerSet {
    /** Tells one listener of the outcome, given the token it was registered with. */
    public interface NotifyCallback {
        void notifyListener(Object listener, Object token);
    }
}
