package app.core;

/** Extra HTTP request headers of a data source; the code that makes them sets none. */
public final class RequestHeaders {
}
