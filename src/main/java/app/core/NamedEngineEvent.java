package app.core;
public abstract class NamedEngineEvent {}
