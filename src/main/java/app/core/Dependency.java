package app.core;

public interface Dependency {
    void update(Dependency dependency);
}
