/*
 * Supplies a cached Path for one animated shape. The constructor creates the shape's keyframe
 * animation, registers it on the layer and listens to it. onValueChanged clears the cache, so
 * getPath rebuilds only after a change. resolve adds simultaneous trim steps and hands mapper
 * contents to the animation, so it must run before getPath for those steps to affect the result.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathContent2 implements PathProvider, BaseKeyframeAnimation.AnimationListener {
  public final String name;
  public final boolean hidden;
  public final LottieDrawable drawable;
  public final ShapeKeyframeAnimation pathSource;
  public final Path path = new Path();
  public final PathEffectStack pathTrimmer = new PathEffectStack();
  /**
   * Starts false, so the first getPath call builds the path.
   */
  public boolean pathValid;

  public PathContent2(LottieDrawable drawable, AnimationBuilder layer, ShapePath shapePath) {
    this.name = shapePath.name;
    // Taken from the shape's closed flag. When it is set, getPath returns an empty path.
    this.hidden = shapePath.closed;
    this.drawable = drawable;
    this.pathSource = shapePath.type.createAnimation();
    layer.addAnimation(pathSource);
    // Registering as a listener makes every keyframe change reach onValueChanged, which
    // invalidates the cache and redraws.
    pathSource.listeners.add(this);
  }

  @Override
  public void onValueChanged() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    // The cached path is cleared before rebuilding, so stale contours never mix with new ones.
    path.reset();
    if (hidden) {
      pathValid = true;
      return path;
    }

    Path path = (Path) pathSource.getValue();
    // A null animation value returns the emptied path without setting pathValid, so the next call
    // tries again.
    if (path == null) {
      return this.path;
    }
    // The animation's path is copied in, so the even-odd fill and the trims below change only this
    // copy.
    this.path.set(path);
    this.path.setFillType(Path.FillType.EVEN_ODD);
    pathTrimmer.applyTo(this.path);
    pathValid = true;
    return this.path;
  }

  @Override
  public void resolve(List<DependencyNode3> contentsBefore, List<DependencyNode3> contentsAfter) {
    List<Mapper> filteredContentsAfter = null;
    for (int i = 0; i < contentsBefore.size(); i++) {
      DependencyNode3 content = contentsBefore.get(i);
      // Only trims of the simultaneous type join the trimmer, and each one also notifies this
      // object when it changes. Other trim types are ignored, and other contents count only if
      // they are a Mapper.
      if (content instanceof TrimPathData
          && ((TrimPathData) content).type == TrimPathShape.Type.SIMULTANEOUSLY) {
        TrimPathData trimPath = (TrimPathData) content;
        pathTrimmer.steps.add(trimPath);
        trimPath.listeners.add(this);
      } else if (content instanceof Mapper) {
        if (filteredContentsAfter == null) {
          filteredContentsAfter = new ArrayList<>();
        }
        filteredContentsAfter.add((Mapper) content);
      }
    }
    // Set to null when no mapper was found, which replaces any earlier list.
    pathSource.modifiers = filteredContentsAfter;
  }
}
