package app.core;

public interface ViewProviderRegistry {
  EntryProvider findProvider(String viewId);
}
