/*
 * Fixed network connection states, each with a number from 1 to 5 in declaration order.
 */
package app.core;

/** A network connection's state as reported in network signals, with its number there. */
public enum ConnectionStatus {
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTING(3),
    DISCONNECTED(4),
    SUSPENDED(5);

    public final int code;

    ConnectionStatus(int code) {
        this.code = code;
    }
}
