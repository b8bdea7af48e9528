/*
 * ResourceSource adding no members, shared through one static instance.
 */
package app.core;

public final class EmptyResourceSource implements ResourceSource {
   public static final EmptyResourceSource instance = new EmptyResourceSource();
}
