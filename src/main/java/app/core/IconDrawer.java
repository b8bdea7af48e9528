package app.core;

import android.graphics.drawable.Drawable;

/** Told when an animated drawable's animation ends (drawIcon and onAnimationEnd are the same call). */
public abstract class IconDrawer {

  public void drawIcon(Drawable placeholderDrawable) {}

  public void onAnimationEnd(Drawable drawable) {
    drawIcon(drawable);
  }
}
