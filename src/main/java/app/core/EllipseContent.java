/*
 * Builds the path of an animated ellipse for drawing. Its size and position come from two keyframe
 * animations, and resolve takes in trim paths from earlier contents. The path is cached behind
 * pathValid. A change in either animation calls onValueChanged, which clears the flag and asks the
 * drawable to redraw, so the next getPath rebuilds the path. The ellipse is drawn as four cubic
 * Bezier arcs around the origin and then offset to its position.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseContent
    implements PathProvider, BaseKeyframeAnimation.AnimationListener, DrawableContent {
  public final Path path = new Path();
  public final LottieDrawable drawable;
  public final BaseKeyframeAnimation<?, PointF> positionAnimation;
  public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  public final EllipseShapeData shapeData;
  /**
   * When false, the next getPath call rebuilds the path. Only getPath sets it to true.
   */
  public boolean pathValid;
  public final PathEffectStack trimPaths;
  public final String title;

  /**
   * Registers both animations with the layer and listens to them, so their value changes reach
   * onValueChanged.
   */
  public EllipseContent(LottieDrawable drawable, AnimationBuilder layer, EllipseShapeData ellipse) {
    this.trimPaths = new PathEffectStack();
    this.title = ellipse.name;
    this.drawable = drawable;
    this.positionAnimation = ellipse.position.createAnimation();
    this.sizeAnimation = ellipse.size.createAnimation();
    this.shapeData = ellipse;
    layer.addAnimation(this.positionAnimation);
    layer.addAnimation(this.sizeAnimation);
    this.positionAnimation.listeners.add(this);
    this.sizeAnimation.listeners.add(this);
  }

  @Override
  public void onValueChanged() {
    // The cached path is marked stale before the redraw request, so the redraw sees the new
    // values.
    this.pathValid = false;
    this.drawable.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentKeyPath) {
    KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentKeyPath, this);
  }

  @Override
  public String getName() {
    return this.title;
  }

  @Override
  public Path getPath() {
    if (this.pathValid) {
      return this.path;
    } else {
      this.path.reset();
      // A reversed shape yields an empty path, which is still cached as valid.
      if (this.shapeData.reversed) {
        this.pathValid = true;
        return this.path;
      } else {
        PointF point = this.sizeAnimation.getValue();
        // The value from sizeAnimation is taken as full width and height, so halving gives the
        // radii. Example: 100 by 60 gives radii 50 and 30.
        float halfWidth = point.x / 2.0F;
        float halfHeight = point.y / 2.0F;
        // Bezier control offsets approximating a quarter ellipse.
        float controlWidth = halfWidth * 0.55228F;
        float controlHeight = halfHeight * 0.55228F;
        this.path.reset();
        float controlX;
        float controlY;
        // Both branches start at the top point (0, -halfHeight). The clockwise branch goes left
        // first through (-halfWidth, 0); the other goes right through (halfWidth, 0). For example,
        // radii 50 and 30 give control offsets of about 27.6 and 16.6.
        if (this.shapeData.clockwise) {
          this.path.moveTo(0.0F, -halfHeight);
          controlX = 0.0F - controlWidth;
          controlY = 0.0F - controlHeight;
          this.path.cubicTo(controlX, -halfHeight, -halfWidth, controlY, -halfWidth, 0.0F);
          this.path.cubicTo(-halfWidth, controlHeight, controlX, halfHeight, 0.0F, halfHeight);
          this.path.cubicTo(controlWidth, halfHeight, halfWidth, controlHeight, halfWidth, 0.0F);
          this.path.cubicTo(halfWidth, controlY, controlWidth, -halfHeight, 0.0F, -halfHeight);
        } else {
          this.path.moveTo(0.0F, -halfHeight);
          controlX = 0.0F + controlWidth;
          controlY = 0.0F - controlHeight;
          this.path.cubicTo(controlX, -halfHeight, halfWidth, controlY, halfWidth, 0.0F);
          this.path.cubicTo(halfWidth, controlHeight, controlX, halfHeight, 0.0F, halfHeight);
          this.path.cubicTo(0.0F - controlWidth, halfHeight, -halfWidth, controlHeight, -halfWidth, 0.0F);
          this.path.cubicTo(-halfWidth, controlY, 0.0F - controlWidth, -halfHeight, 0.0F, -halfHeight);
        }

        // The ellipse is built around the origin, and the value from positionAnimation then shifts it.
        point = this.positionAnimation.getValue();
        this.path.offset(point.x, point.y);
        this.path.close();
        // Trim paths are applied after the offset and close, so they trim the final, positioned
        // outline.
        this.trimPaths.applyTo(this.path);
        this.pathValid = true;
        return this.path;
      }
    }
  }

  @Override
  public void resolve(List<DependencyNode3> prevNodes, List<DependencyNode3> nextNodes) {
    // Only trim paths of type SIMULTANEOUSLY are kept and listened to. Every other entry in
    // prevNodes is ignored.
    for(int i = 0; i < prevNodes.size(); ++i) {
      DependencyNode3 content = prevNodes.get(i);
      if (content instanceof TrimPathData) {
        TrimPathData trimPath = (TrimPathData)content;
        if (trimPath.type == TrimPathShape.Type.SIMULTANEOUSLY) {
          this.trimPaths.steps.add(trimPath);
          trimPath.listeners.add(this);
        }
      }
    }
  }

  @Override
  public <T> void addValueCallback(T property, ValueCallback3<T> callback) {
    // Properties are matched by identity against the LayerProperties keys. Any other property is
    // ignored without error.
    if (property == LayerProperties.POSITION) {
      this.positionAnimation.setValueCallback((ValueCallback3<PointF>) callback);
    } else if (property == LayerProperties.SIZE) {
      this.sizeAnimation.setValueCallback((ValueCallback3<PointF>) callback);
    }
  }
}
