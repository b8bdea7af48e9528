/*
 * Supplier that builds a new ContextComponent on each get, pulling the context and the dependency
 * from its two suppliers at call time.
 */
package app.core;

import android.content.Context;

public final class ContextBoundFactory2 implements Supplier {

  public final Supplier<Context> contextSupplier;
  public final Supplier<ComponentDependency> dependencySupplier;

  public ContextBoundFactory2(Supplier<Context> contextSupplier, Supplier<ComponentDependency> dependencySupplier) {
    this.contextSupplier = contextSupplier;
    this.dependencySupplier = dependencySupplier;
  }

  @Override
  public Object get() {
    Context context = this.contextSupplier.get();
    Object dependency = this.dependencySupplier.get();
    // Each call returns a fresh component; nothing is cached between calls.
    return new ContextComponent(context, (ComponentDependency) dependency);
  }

}
