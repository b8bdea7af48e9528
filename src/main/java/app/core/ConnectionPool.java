/*
 * Keeps a pool of reusable connections and a background loop that evicts them. Under the pool's
 * monitor, the loop counts in-use and idle connections after pruneAndGetAllocationCount drops
 * leaked allocations. It then evicts the longest idle connection, waits until that one could
 * expire, or stops when the pool is empty. An evicted connection is removed under the lock, and
 * its socket is closed outside it. More than 5 idle connections, or 5 minutes of idleness,
 * triggers eviction.
 */
package app.core;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    /**
     * The cleanup loop sets this to false when it finds no connections and stops.
     */
    public boolean cleanupRunning;
    public final long keepAliveDurationNanos;

    public final Deque<PooledConnection> connections;
    public final ListenerRegistry9 routeDatabase;
    public final int maxIdleConnections;
    public final Runnable cleanupRunnable;

    public static final Executor executor;

    static {
        // With no core threads and a SynchronousQueue, each task is handed straight to a thread
        // created on demand, and idle threads end after 60 seconds.
        executor = new ThreadPoolExecutor(0, 0x7FFFFFFF, 60, TimeUnit.SECONDS, new SynchronousQueue(), ThreadFactoryBuilder.newThreadFactory("OkHttp ConnectionPool", true));
    }

    public ConnectionPool() {
        super();
        // Evicts the longest idle connection when it is too old or there are too many idle ones,
        // otherwise waits until the next one may expire.
        this.cleanupRunnable = new Runnable() {
            @Override
            public void run() {
                while(true) {
                    ConnectionPool pool = ConnectionPool.this;
                    long now = System.nanoTime();
                    // This stays -1 only when the pool holds no connections, which ends the loop.
                    long waitNanos = -1;
                    PooledConnection longestIdleConnection = null;
                    long longestIdleDurationNanos = Long.MIN_VALUE;
                    int idleConnectionCount = 0;
                    int inUseConnectionCount = 0;
                    synchronized(pool) {
                        for(PooledConnection connection: pool.connections) {
                            if(pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                ++inUseConnectionCount;
                            }
                            else {
                                ++idleConnectionCount;
                                long idleDurationNanos = now - connection.idleAtNanos;
                                if(idleDurationNanos > longestIdleDurationNanos) {
                                    longestIdleDurationNanos = idleDurationNanos;
                                    longestIdleConnection = connection;
                                }
                            }
                        }

                        // Example: with a keep-alive of 300 seconds and the longest idle
                        // connection idle for 120 seconds, the loop waits 180 seconds. With only
                        // in-use connections it waits the full 300.
                        if(longestIdleDurationNanos < pool.keepAliveDurationNanos && idleConnectionCount <= pool.maxIdleConnections) {
                            if(idleConnectionCount > 0) {
                                waitNanos = pool.keepAliveDurationNanos - longestIdleDurationNanos;
                            }
                            else if(inUseConnectionCount > 0) {
                                waitNanos = pool.keepAliveDurationNanos;
                            }
                            else {
                                pool.cleanupRunning = false;
                            }
                        }
                        else {
                            // This branch runs when the oldest idle connection has passed the
                            // keep-alive time or more than 5 connections are idle. A wait of 0
                            // makes the loop rescan right away after closing it.
                            pool.connections.remove(longestIdleConnection);
                            waitNanos = 0;
                        }
                    }

                    if(waitNanos == -1) {
                        return;
                    }

                    if(waitNanos > 0) {
                        long waitMillis = waitNanos / 1000000;
                        pool = ConnectionPool.this;
                        synchronized(pool) {
                            try {
                                // The wait is split into whole milliseconds plus leftover
                                // nanoseconds, which stay in 0 to 999999 as Object.wait requires;
                                // 1500000 ns becomes 1 ms and 500000 ns. An interrupt just starts
                                // the next scan.
                                ConnectionPool.this.wait(waitMillis, ((int)(waitNanos - 1000000 * waitMillis)));
                            }
                            catch(InterruptedException ignored) {
                            }
                        }
                    }
                    else {
                        // The socket is closed after the synchronized block has been left, so
                        // closing it does not hold the pool's monitor.
                        ThreadFactoryBuilder.closeQuietly(longestIdleConnection.socket);
                    }
                }
            }
        };
        this.connections = new ArrayDeque<>();
        this.routeDatabase = new ListenerRegistry9();
        this.maxIdleConnections = 5;
        this.keepAliveDurationNanos = TimeUnit.MINUTES.toNanos(5);
    }

    // Drops leaked allocations and returns how many are still live.
    public final int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        List allocations = connection.allocations;
        int i = 0;
        while(i < allocations.size()) {
            // A cleared reference means the allocation was dropped without being released, so it
            // counts as leaked.
            Object referent = ((Reference)allocations.get(i)).get();
            if(referent != null) {
                ++i;
                continue;
            }

            StringBuilder message = StringBuilders.of("A connection to ");
            message.append(connection.route.address.url);
            message.append(" was leaked. Did you forget to close a response body?");
            Platform2.PLATFORM.log(5, message.toString(), null);
            // The index is not advanced after removal, because the next entry has shifted into
            // this slot.
            allocations.remove(i);
            // A connection that leaked stops taking new exchanges.
            connection.noNewExchanges = true;
            if(allocations.isEmpty()) {
                // Backdating by the keep-alive time makes the cleanup loop see this connection as
                // fully expired and evict it on its next scan.
                connection.idleAtNanos = now - this.keepAliveDurationNanos;
                return 0;
            }
        }

        return allocations.size();
    }
}
