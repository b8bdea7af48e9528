/*
 * Copies the config, the context and the weak context reference out of a ContextHolderBuilder
 * once, at construction, into final fields.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder2 {
  public final ConfigSource config;
  public final Context context;
  public final WeakReference contextRef;

  public ContextHolder2(final ContextHolderBuilder builder) {
    this.config = builder.config;
    this.context = builder.context;
    this.contextRef = builder.contextRef;
  }

}
