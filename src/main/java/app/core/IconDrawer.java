package app.core;

import android.graphics.drawable.Drawable;

public abstract class IconDrawer {

  public void drawIcon(Drawable placeholderDrawable) {}
}
