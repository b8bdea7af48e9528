/*
 * Factory whose get returns a new PatternMatcher on every call rather than a shared one.
 */
package app.core;

public final class NewProviderFactory implements ClientListener {
  @Override
  public final Object get() {
    return new PatternMatcher();
  }
}
