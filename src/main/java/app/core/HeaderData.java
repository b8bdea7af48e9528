package app.core;
public abstract class HeaderData {}
