/*
 * Declares two boolean status checks, one for availability and one for connection.
 */
package app.core;

public interface Availability {

  boolean isAvailable();

  boolean isConnected();
}
