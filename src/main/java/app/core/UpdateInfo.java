package app.core;
public abstract class UpdateInfo {}
