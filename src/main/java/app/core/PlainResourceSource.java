/*
 * ResourceSource adding no members, shared through one static instance.
 */
package app.core;

public final class PlainResourceSource implements ResourceSource {
   public static final PlainResourceSource instance = new PlainResourceSource();
}
