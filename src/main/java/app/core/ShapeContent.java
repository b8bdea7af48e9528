/*
 * Holds the parsed settings of a star or polygon shape in final fields that are set once in the
 * constructor. handle turns these settings into drawable content by creating a PolystarContent for
 * the given drawable and layer, with this object passed along, so every call yields a new content
 * instance.
 */
package app.core;

import android.graphics.PointF;

public class ShapeContent implements RequestHandler {
  public final String label;
  public final ShapeType shape;
  public final ParsedValue points;
  public final KeyframeSource<PointF, PointF> position;
  public final ParsedValue rotation;
  public final ParsedValue outerRadius;
  public final ParsedValue outerRoundness;
  public final ParsedValue innerRadius;
  public final ParsedValue innerRoundness;
  public final boolean hidden;
  public final boolean reversed;

  public ShapeContent(
      String label,
      ShapeType shape,
      ParsedValue points,
      KeyframeSource<PointF, PointF> position,
      ParsedValue rotation,
      ParsedValue outerRadius,
      ParsedValue outerRoundness,
      ParsedValue innerRadius,
      ParsedValue innerRoundness,
      boolean hidden,
      boolean reversed) {
    this.label = label;
    this.shape = shape;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.outerRadius = outerRadius;
    this.outerRoundness = outerRoundness;
    this.innerRadius = innerRadius;
    this.innerRoundness = innerRoundness;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  @Override public DependencyNode3 handle(
      LottieDrawable lottieDrawable, AnimationBuilder layer) {
    return new PolystarContent(lottieDrawable, layer, this);
  }

  /**
   * Each kind carries its own int code, STAR 1 and POLYGON 2, which differ from their ordinals 0
   * and 1.
   */
  public enum ShapeType {
    STAR(1), 
    POLYGON(2);

    public final int value;

    ShapeType(int value) {
      this.value = value;
    }
  }
}
