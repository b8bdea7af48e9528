package app.core;
public abstract class ClientResult {}
