package app.core;
public abstract class ThrowData {}
