package app.core;
public abstract class ComputeResult {}
