/*
 * Holds a parent reference and a growing list of string messages, seeded with the constructor's
 * message.
 */
package app.core;

import java.util.ArrayList;

public final class MessageBuffer {
  public final MessageParent parent;
  public final ArrayList<String> messages = new ArrayList<String>();

  public MessageBuffer(MessageParent parent, String message) {
    this.parent = parent;
    this.messages.add(message);
  }
}
