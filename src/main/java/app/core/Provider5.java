package app.core;

public interface Provider5 {
    Object get();
}
