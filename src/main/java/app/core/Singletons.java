package app.core;

public final class Singletons {

  public static final Singleton INSTANCE = new Singleton();
}
