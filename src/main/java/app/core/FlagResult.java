package app.core;
public abstract class FlagResult {}
