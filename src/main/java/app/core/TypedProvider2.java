package app.core;

public interface TypedProvider2<T> {
}
