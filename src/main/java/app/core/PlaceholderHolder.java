package app.core;

public final class PlaceholderHolder {}
