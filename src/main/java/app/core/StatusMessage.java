/*
 * A status that carries a numeric code and a message, all built by StatusBase.
 */
package app.core;

public class StatusMessage extends StatusBase {

  public StatusMessage(int statusCode, String msg) {
    super(statusCode, msg);
  }
}
