/*
 * A plain data holder with no methods. The allocations list and the route and address objects are
 * created with the connection, while socket and the address's url start null. idleAtNanos starts
 * at Long.MAX_VALUE and noNewExchanges at false.
 */
package app.core;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** A connection kept in the pool (OkHttp-like): the calls holding it, when it went idle, its socket. */
public final class PooledConnection {
    public final List<Reference> allocations = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;
    public boolean noNewExchanges;
    public Socket socket;
    /** The route the connection takes. */
    public final Route route = new Route();

    /** A connection's route: the address it connects to. */
    public static final class Route {
        public final Address address = new Address();
    }

    /** The address a route connects to; url is its URL once known. */
    public static final class Address {
        public String url;
    }
}
