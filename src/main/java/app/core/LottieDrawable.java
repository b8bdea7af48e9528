/*
 * A base drawable that holds shared animation settings: the composition being played, the image
 * lookup (folder, delegate and loaded assets), and two rendering flags. Subclasses do the drawing.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** Drawable that plays an animation composition; its contents call invalidateSelf when a value changes. */
public abstract class LottieDrawable extends Drawable {
    public Composition composition;
    /** Images are drawn at their asset's size rather than the bitmap's. */
    public boolean useAssetSize;
    /** Group opacity is applied to the layers as a whole rather than to each shape. */
    public boolean applyOpacityToLayers;
    public String imagesFolder;
    public ImageDelegate imageAssetDelegate;
    public ImageAssets imageAssets;
}
