package app.core;

/** Stand-in for the Play services dynamic object wrapper (IObjectWrapper) under this name. */
public interface tb1 extends ObjectWrapper {
}
