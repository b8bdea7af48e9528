/*
 * Immutable set of parsed values for one content item: key, type, several animatable values, cap,
 * join, width, dash pattern and a hidden flag. handle passes it, together with a drawable and a
 * layer, into a new ContentNode that reads its settings from here.
 */
package app.core;

import java.util.List;

public class ContentConfig implements RequestHandler {
  public final String key;
  public final GradientType shape;
  public final ListRendererFactory fill;
  /** The stroke's opacity (0 to 100). */
  public final AnimatableIntegerValue stroke;
  public final PointKeyframeSource inPoint;
  public final PointKeyframeSource outPoint;
  public final ParsedValue blurEffect;
  public final LayerSpec.LineCap mode;
  public final LayerSpec.LineJoin matte;
  public final float strokeWidth;
  public final List<ParsedValue> dashes;
  public final ParsedValue dashOffset;
  public final boolean hidden;

  public ContentConfig(String key, GradientType type,
      ListRendererFactory fill, AnimatableIntegerValue stroke,
      PointKeyframeSource inPoint, PointKeyframeSource outPoint,
      ParsedValue blurEffect, LayerSpec.LineCap cap,
      LayerSpec.LineJoin join,
      float strokeWidth, List<ParsedValue> dashes,
      ParsedValue dashOffset,
      boolean hidden) {
    this.key = key;
    // The constructor's type, cap and join arguments are stored in the fields named shape, mode
    // and matte.
    this.shape = type;
    this.fill = fill;
    this.stroke = stroke;
    this.inPoint = inPoint;
    this.outPoint = outPoint;
    this.blurEffect = blurEffect;
    this.mode = cap;
    this.matte = join;
    this.strokeWidth = strokeWidth;
    // The dashes list is kept by reference, so later changes the caller makes to it show up here.
    this.dashes = dashes;
    this.dashOffset = dashOffset;
    this.hidden = hidden;
  }

  /**
   * Each call creates a new node bound to the given drawable and layer.
   */
  @Override public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder layer) {
    return new ContentNode(drawable, layer, this);
  }
}
