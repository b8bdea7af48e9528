/*
 * LruCache2 of Drawables keyed by any object, constructed with 10.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableCache extends LruCache2<Object, Drawable> {

  public DrawableCache() {
    super(10);
  }
}
