package app.core;

// Stand-in for a stateless Mobile Ads component module: the graphs create it and pass it on.
public final class EmptyHolder19 {}
