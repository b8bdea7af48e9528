/*
 * Shape modifier that rounds sharp corners of a path by a radius taken from an animation. An entry
 * counts as a sharp corner when the previous entry's two control points both equal its vertex.
 * Each such corner becomes two output entries joined by a curve, and every other entry is copied.
 * A first pass counts the output entries, and the output ShapeData is cached and reused while that
 * count stays the same. A change of the radius invalidates the drawable.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class CornerRounder implements Mapper, BaseKeyframeAnimation.AnimationListener {
  public final LottieDrawable drawable;
  /**
   * Animation that gives the corner radius. The constructor registers it with the layer and
   * listens to it.
   */
  public final BaseKeyframeAnimation<Float, Float> progress;

  public final String name;
  /**
   * Output reused across calls and rebuilt only when the needed entry count changes. Every call
   * returns this same mutable object.
   */
  public ShapeData cachedPath;

  public CornerRounder(
      LottieDrawable drawable,
      AnimationBuilder animationBuilder,
      ParsedToken roundedCorners) {
    this.drawable = drawable;
    this.name = roundedCorners.name;
    this.progress = roundedCorners.value.createAnimation();

    animationBuilder.addAnimation(progress);
    // With this listener in place, a new radius value reaches onValueChanged and triggers a
    // redraw.
    progress.listeners.add(this);
  }

  @Override public void onValueChanged() {
    this.drawable.invalidateSelf();
  }

  /**
   * Intentionally empty: this modifier resolves no key paths.
   */
  @Override public void resolve(List<DependencyNode3> keyPath, List<DependencyNode3> keyPathElement) {

  }

  @Override public String getName() {
    return this.name;
  }

  /**
   * Modulo whose result takes the sign of y, so index -1 wraps to the last element. Example
   * floorMod(-1, 5): r is 0, the signs differ and 0*5 != -1, so r becomes -1 and the result is -1
   * - (-5) = 4. A y of 0 throws ArithmeticException.
   */
  public static int floorMod(int x, int y)  {
    int r = x / y;

    // if the signs are different and modulo not zero, round down
    if ((x ^ y) < 0 && (r * y != x)) {
      r--;
    }
    return x-(r*y);
  }

  @Override public ShapeData convert(ShapeData shapeData) {
    List<CubicCurveData> vertices = shapeData.vertices;
    // Paths of two or fewer entries come back unchanged, and so does every path when the radius is
    // 0.
    if (vertices.size() <= 2) {
      return shapeData;
    }

    float radius = this.progress.getValue();
    if (radius == 0) {
      return shapeData;
    }

    boolean closed = shapeData.closed;
    int pointsToCreate = 0;
    // The first pass only counts: each sharp corner needs two output entries and every other entry
    // one. A closed square whose 4 entries are all sharp corners needs 8.
    for (int j = vertices.size() - 1; j >= 0; j--) {
      CubicCurveData vertex = vertices.get(j);
      CubicCurveData prevVertex = vertices.get(floorMod(j - 1, vertices.size()));
      // On an open path entry 0 has no real predecessor, so the initial point is used for both
      // previous control points.
      PointF prevInPoint = (j == 0 && !closed) ? shapeData.initialPoint : prevVertex.controlPoint1;
      PointF prevOutPoint = (j == 0 && !closed) ? prevInPoint : prevVertex.controlPoint2;
      PointF currentVertex = vertex.vertex;
      // The first and last entries of an open path are endpoints and are never rounded.
      boolean last = !shapeData.closed && (j == 0 || j == vertices.size() - 1);
      if (prevOutPoint.equals(prevInPoint) && currentVertex.equals(prevInPoint) && !last) {
        pointsToCreate += 1;
        pointsToCreate += 1;
      } else {
        pointsToCreate += 1;
      }
    }

    // Reusing the cached path when it has the right size avoids allocating on each call for paths
    // with the same corner layout.
    if (cachedPath == null || cachedPath.vertices.size() != pointsToCreate) {
      List<CubicCurveData> newVertices = new ArrayList<>(pointsToCreate);
      for (int j = 0; j < pointsToCreate; j++) {
        newVertices.add(new CubicCurveData());
      }
      cachedPath = new ShapeData(new PointF(0, 0), false, newVertices);
    }
    ShapeData roundedPath = cachedPath;
    // closed and the start point are set again on every call because the cached object still holds
    // the previous input's values.
    roundedPath.closed = closed;
    roundedPath.moveTo(shapeData.initialPoint.x, shapeData.initialPoint.y);

    List<CubicCurveData> newVertices = roundedPath.vertices;
    int roundedIndex = 0;
    for (int j = 0; j < vertices.size(); j++) {
      CubicCurveData vertex = vertices.get(j);
      CubicCurveData prevVertex = vertices.get(floorMod(j - 1, vertices.size()));
      CubicCurveData prevPrevVertex = vertices.get(floorMod(j - 2, vertices.size()));
      PointF prevInPoint = (j == 0 && !closed) ? shapeData.initialPoint : prevVertex.controlPoint1;
      PointF prevOutPoint = (j == 0 && !closed) ? prevInPoint : prevVertex.controlPoint2;
      PointF currentVertex = vertex.vertex;
      PointF prevPrevOutPoint = prevPrevVertex.controlPoint1;
      PointF currentOutPoint = vertex.controlPoint1;
      boolean last = !shapeData.closed && (j == 0 || j == vertices.size() - 1);
      if (prevOutPoint.equals(prevInPoint) && currentVertex.equals(prevInPoint) && !last) {
        // length1 runs from the point before the corner to the corner, and length2 from the corner
        // to the current entry's first control point.
        float length1X = prevInPoint.x - prevPrevOutPoint.x;
        float length1Y = prevInPoint.y - prevPrevOutPoint.y;
        float length2X = currentOutPoint.x - prevInPoint.x;
        float length2Y = currentOutPoint.y - prevInPoint.y;
        float length1 = (float) Math.hypot(length1X, length1Y);
        float length2 = (float) Math.hypot(length2X, length2Y);
        // Fractions are capped at 0.5 so a rounding never passes an edge's midpoint. Radius 10 on
        // an edge of length 40 gives 0.25; on length 16 it gives 0.5 instead of 0.625.
        float prevEdgeFraction = Math.min(radius / length1, .5f);
        float nextEdgeFraction = Math.min(radius / length2, .5f);
        float currentX = prevInPoint.x;
        float roundedInX = StringUtil.lerp(prevPrevOutPoint.x, currentX, prevEdgeFraction, currentX);
        float currentY = prevInPoint.y;
        float roundedInY = StringUtil.lerp(prevPrevOutPoint.y, currentY, prevEdgeFraction, currentY);
        float roundedOutX = StringUtil.lerp(currentOutPoint.x, currentX, nextEdgeFraction, currentX);
        float roundedOutY = StringUtil.lerp(currentOutPoint.y, currentY, nextEdgeFraction, currentY);

        // Bezier control-point factor approximating a circular arc
        float roundedCurrentInX = roundedInX - (roundedInX - currentX) * 0.5519f;
        float roundedCurrentInY = roundedInY - (roundedInY - currentY) * 0.5519f;
        float roundedCurrentOutX = roundedOutX - (roundedOutX - currentX) * 0.5519f;
        float roundedCurrentOutY = roundedOutY - (roundedOutY - currentY) * 0.5519f;
        // Both control points of the previous output entry are set to where the rounding starts.
        // On the first corner floorMod wraps index -1 to the last entry.
        CubicCurveData roundedPrevVertex = newVertices.get(floorMod(roundedIndex - 1, newVertices.size()));
        CubicCurveData roundedCurrentVertex = newVertices.get(roundedIndex);
        roundedPrevVertex.controlPoint2.set(roundedInX, roundedInY);
        roundedPrevVertex.controlPoint1.set(roundedInX, roundedInY);

        // On entry 0 the path start moves to the rounding start, because the corner point itself
        // is cut away.
        if (j == 0) {
          roundedPath.moveTo(roundedInX, roundedInY);
        }

        roundedCurrentVertex.vertex.set(roundedCurrentInX, roundedCurrentInY);
        // The corner fills two output entries, so the index advances here and again at the end of
        // the loop.
        roundedIndex += 1;

        CubicCurveData roundedNextVertex = newVertices.get(roundedIndex);
        roundedCurrentVertex.controlPoint2.set(roundedCurrentOutX, roundedCurrentOutY);
        roundedCurrentVertex.controlPoint1.set(roundedOutX, roundedOutY);
        roundedNextVertex.vertex.set(roundedOutX, roundedOutY);
      } else {
        // A copied entry puts the input's control points on the previous output entry and the
        // input vertex on the current one.
        CubicCurveData roundedPrevVertex = newVertices.get(floorMod(roundedIndex - 1, newVertices.size()));
        CubicCurveData roundedCurrentVertex = newVertices.get(roundedIndex);
        roundedPrevVertex.controlPoint2.set(prevVertex.controlPoint2.x, prevVertex.controlPoint2.y);
        roundedPrevVertex.controlPoint1.set(prevVertex.controlPoint1.x, prevVertex.controlPoint1.y);

        roundedCurrentVertex.vertex.set(vertex.vertex.x, vertex.vertex.y);
      }
      roundedIndex += 1;
    }
    return roundedPath;
  }
}
