/*
 * Provider that builds a fresh ProvidedObject on every get call, with a single shared factory kept
 * in InstanceHolder.
 */
package app.core;

public final class ProvidedObjectFactory implements InstanceProvider {
  @Override
  public Object get() {
    ProvidedObject providedObject = new ProvidedObject();
    Preconditions2.checkNotNull(
        providedObject,
        "Cannot return null from a non-@Nullable @Provides method");
    return providedObject;
  }

  /**
   * Holder class, so the shared factory is created only when the holder is first used.
   */
  public static final class InstanceHolder {
    public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();
  }
}
