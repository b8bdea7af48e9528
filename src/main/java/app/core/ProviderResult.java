package app.core;
public abstract class ProviderResult {}
