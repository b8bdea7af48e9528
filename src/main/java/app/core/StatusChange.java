package app.core;
public abstract class StatusChange {}
