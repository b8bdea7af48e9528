/*
 * Supplies a new StorageHandle on each get, built from settings read from the provider, which must
 * be a StorageSettingsProvider or the cast fails.
 */
package app.core;

/**
 * Provides {@link StorageHandle}.
 */
public final class ResultSupplier3 implements ClientListener {

  public final Provider5 contextProvider;

  public ResultSupplier3(Provider5 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /** Returns {@link StorageHandle}. */
  @Override
  public final Object get() {
    StorageSettings storageSettings = ((StorageSettingsProvider) contextProvider).get();
    return new StorageHandle(storageSettings);
  }
}
