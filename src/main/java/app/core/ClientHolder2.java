/*
 * Immutable holder that carries a single RequestDetails as its client.
 */
package app.core;

public final class ClientHolder2 {

  public final RequestDetails client;

  public ClientHolder2(RequestDetails client) {
    this.client = client;
  }
}
