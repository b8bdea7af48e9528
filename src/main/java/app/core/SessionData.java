package app.core;
public abstract class SessionData {}
