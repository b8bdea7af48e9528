/*
 * Each get builds a new PreferenceRegistry from the context provider's value and the settings
 * provider's value. The settings provider itself is cast to WorkerRegistry before get is called on
 * it.
 */
package app.core;

import android.content.Context;

/**
 * Creates a {@link PreferenceRegistry} from a context and its settings.
 */
public final class ContextBoundFactory implements ClientListener {

  public final Provider5 contextProvider;
  public final Provider5 settingsProvider;

  public ContextBoundFactory (
      Provider5 contextProvider,
      Provider5 settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new PreferenceRegistry(
        (Context) contextProvider.get(),
        (ClockHolder) ((WorkerRegistry) settingsProvider).get());
  }
}
