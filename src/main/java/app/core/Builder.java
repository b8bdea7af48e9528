package app.core;

// AB-SKELETON
public class Builder<T, U> {
}
