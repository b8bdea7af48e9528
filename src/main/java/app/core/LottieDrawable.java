package app.core;

import android.graphics.drawable.Drawable;

/** Drawable that plays an animation composition; its contents call invalidateSelf when a value changes. */
public abstract class LottieDrawable extends Drawable {
    public Composition composition;
}
