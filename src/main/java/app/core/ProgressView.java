package app.core;

public class ProgressView<S> {
}
