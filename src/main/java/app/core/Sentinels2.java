/*
 * Two shared Bracketed markers labelled NULL and UNINITIALIZED.
 */
package app.core;

public final class Sentinels2 {
   public static final Bracketed nullSentinel = new Bracketed("NULL");
   public static final Bracketed uninitializedSentinel = new Bracketed("UNINITIALIZED");
}
