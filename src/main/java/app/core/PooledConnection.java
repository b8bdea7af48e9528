package app.core;

public final class PooledConnection {
}
