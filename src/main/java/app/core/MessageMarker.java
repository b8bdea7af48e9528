/*
 * Declares one method, provide, that returns a KeyProto.
 */
package app.core;

public interface MessageMarker {
  KeyProto provide();
}
