package app.core;

public interface Provider5 extends DependencyProvider {
    Object get();
}
