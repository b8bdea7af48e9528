package app.core;

// SHELL-E
public enum Destination {
}
