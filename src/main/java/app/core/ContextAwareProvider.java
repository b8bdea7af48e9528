/*
 * Each get() builds a new AdExposureTracker2 from a Context read off one provider and the regex of
 * a request parcel read off the other.
 */
package app.core;

import android.content.Context;

/** A {@link Provider5} that provides a new {@link AdExposureTracker2}. */
public final class ContextAwareProvider implements ClientListener {
  public final Provider5 contextProvider;
  public final Provider5 settingsProvider;

  public ContextAwareProvider(
      AdWrapper adWrapper,
      Provider5 contextProvider,
      Provider5 settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final AdExposureTracker2 get() {
    // The casts throw ClassCastException unless the providers are a ContextSource and a
    // ContextProvider2.
    Context context = ((ContextSource) contextProvider).getContext();
    AdRequestParcel paramsProvider =
        ((ContextProvider2) settingsProvider).getResult();
    return new AdExposureTracker2(context, paramsProvider.regex);
  }
}
