/*
 * Immutable fill description for a shape: name, enabled flag, path fill type, colour, animatable
 * opacity and anti-alias flag. handle turns it into fill content for the given drawable and layer,
 * passing itself so the content can read these values.
 */
package app.core;

import android.graphics.Path;

/**
 * Fill model of a shape that creates the matching fill content.
 */
public class ShapeFill implements RequestHandler {
  public final String name;
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  public final ColorValue color;
  public final AnimatableIntegerValue opacity;
  public final boolean antiAlias;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ColorValue color,
            AnimatableIntegerValue opacity, boolean antiAlias) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.antiAlias = antiAlias;
  }

  @Override public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder layer) {
    // A new content object is created on each call.
    return new FillLayerContent(drawable, layer, this);
  }

  @Override public String toString() {
    return "ShapeFill{" +
        "color=" +
        ", fillEnabled=" + fillEnabled +
        '}';
  }
}
