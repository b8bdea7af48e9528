/*
 * Supplier that calls ConfigFactory.create with the stored Context on every get, so nothing is
 * cached here.
 */
package app.core;

import android.content.Context;

public final class ContextSupplier2 implements ClientListener {
  public final Context context;

  public ContextSupplier2(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    return ConfigFactory.create(this.context);
  }
}
