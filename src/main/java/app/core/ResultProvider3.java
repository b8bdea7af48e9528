/*
 * Provider that, on every get call, fetches an AdRequest from the wrapped provider and returns it
 * wrapped in a new NullableFlag.
 */
package app.core;

public final class ResultProvider3 implements ClientListener {

  public final Provider5 requestProvider;

  public ResultProvider3(Provider5 provider) {
    this.requestProvider = provider;
  }

  @Override
  public final Object get() {
    AdRequest request = (AdRequest) this.requestProvider.get();
    return new NullableFlag(request);
  }
}
