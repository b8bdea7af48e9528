/*
 * Immutable token paired with an expiry time in milliseconds.
 */
package app.core;

public final class CacheToken {
  public final long expiresAtMillis;
  public final String token;

  public CacheToken() {
    token = null;
    expiresAtMillis = -1L;
  }

  public CacheToken(final String token, long expiresAtMillis) {
    this.token = token;
    this.expiresAtMillis = expiresAtMillis;
  }

  /**
   * Valid only when the token is non-null and the expiry is non-negative, so the no-argument
   * constructor's -1 gives an invalid token.
   */
  public final boolean isValid() {
    return this.token != null && this.expiresAtMillis >= 0L;
  }

}
