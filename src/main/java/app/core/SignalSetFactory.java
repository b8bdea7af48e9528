/*
 * Provider that builds a new SignalSetBuilder on each get() from a Context, a Set and request
 * info. Only contextProvider is read through get(). setProvider and configProvider are cast to
 * SetProvider6 and ConfigProvider2 and throw ClassCastException if they are not those types.
 */
package app.core;

import android.content.Context;

import java.util.Set;

public final class SignalSetFactory implements ClientListener {
  public final Provider5 contextProvider;
  public final Provider5 setProvider;
  public final Provider5 configProvider;

  @Override
  public final Object get() {
    Context context = (Context) this.contextProvider.get();
    Set set = ((SetProvider6) this.setProvider).get();
    AdRequestInfo2 config = ((ConfigProvider2) this.configProvider).getConfig();
    return new SignalSetBuilder(context, set, config);
  }

  public SignalSetFactory(
      Provider5 contextProvider, Provider5 setProvider, Provider5 configProvider) {
    this.contextProvider = contextProvider;
    this.setProvider = setProvider;
    this.configProvider = configProvider;
  }
}
