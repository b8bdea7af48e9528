package app.core;

/**
 * Empty default bodies for the listener methods of {@code com.applovin.exoplayer2.q.a}.
 */
public final class DefaultMethods {

  public static void $default$a(com.applovin.exoplayer2.q.a listener, boolean value) {}

  public static void $default$b(com.applovin.exoplayer2.q.a listener, boolean value) {}
}
