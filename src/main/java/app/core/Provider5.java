package app.core;

public interface Provider5 extends DependencyProvider, ValueProvider {
    Object get();
}
