package app.core;

public class WrappingResources {
}
