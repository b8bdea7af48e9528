/*
 * Supplies a newly constructed ClientState on each get call rather than a shared instance.
 */
package app.core;

public final class ClientStateProvider implements ClientListener {
    @Override
    public final Object get() {
        return new ClientState();
    }
}
