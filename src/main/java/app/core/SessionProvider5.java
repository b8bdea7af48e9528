/*
 * On each get, builds a new SessionData from fresh LocalData and the second provider's context
 * data. The first constructor argument is not stored.
 */
package app.core;

public final class SessionProvider5 implements ClientListener {
  public final Provider5 provider;

  public SessionProvider5(Provider5 ignored, Provider5 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    LocalData result = new LocalData();
    ContextData contextData = ((ContextDataSupplier) provider).get();
    SessionData combined = new SessionData(result, contextData);
    return combined;
  }
}
