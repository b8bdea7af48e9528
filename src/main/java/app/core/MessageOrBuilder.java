package app.core;

// SHELL-E
public interface MessageOrBuilder {
}
