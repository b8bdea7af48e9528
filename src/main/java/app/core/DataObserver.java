package app.core;

/** Told of the streams an HTTP/2 peer pushes; a connection may have none. */
public interface DataObserver {
}
