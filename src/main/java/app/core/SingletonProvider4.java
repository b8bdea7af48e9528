/*
 * Supplier returning the shared NoValue instance, its single supplier kept in a nested holder
 * class that the JVM initializes on first use.
 */
package app.core;

public final class SingletonProvider4 implements Supplier {
  public static final class SingletonHolder {

    public static final SingletonProvider4 INSTANCE = new SingletonProvider4();
  }

  @Override
  public Object get() {
    NoValue value = NoValue.INSTANCE;
    Preconditions2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
