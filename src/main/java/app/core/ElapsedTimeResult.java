package app.core;
public abstract class ElapsedTimeResult {}
