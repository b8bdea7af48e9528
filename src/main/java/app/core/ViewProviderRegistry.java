package app.core;

public interface ViewProviderRegistry {
  /** The transport backend registered under the name (Firebase transport BackendRegistry.get), or null. */
  BackendHandler findProvider(String viewId);
}
