package app.core;

public interface Deferred<R> extends ResultProvider<R> {
    R getResult();
}
