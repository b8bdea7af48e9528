/*
 * Layer that draws its model's shapes through one inner content group built from the layer's own
 * shape list. Drawing, key-path resolution and bounds are handed to that group. Effects and text
 * properties come from this layer's model, falling back to the parent layer's model when this
 * layer's are null.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends AnimationBuilder {

  public ContainerLayer(
      LottieDrawable lottieDrawable, Layer layerModel, CompositionLayer parentLayer) {
    super(lottieDrawable, layerModel);
    this.parentLayer = parentLayer;

    // Wraps the layer's shapes in a single group named "__container" so they can be handled as one
    // unit.
    ShapeGroup2 placeholderGroupModel = new ShapeGroup2("__container", layerModel.shapes, false);
    contentGroup = new ShapeGroup3(lottieDrawable, this, placeholderGroupModel);
    // Resolved once here with two empty lists, so no outside content is supplied to the group.
    contentGroup.resolve(Collections.<DependencyNode3>emptyList(), Collections.<DependencyNode3>emptyList());
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    contentGroup.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override public EffectList getBlendMode() {
    EffectList blendMode = layer.effects;
    if (blendMode != null) {
      return blendMode;
    } else {
      // Reached only when this layer has no effects of its own; parentLayer must then be non-null.
      return parentLayer.layer.effects;
    }
  }

  @Override public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    contentGroup.dispatchEvent(keyPath, depth, accumulator, currentPartialKeyPath);
  }

  @Override
  public Properties2 getTextSource() {
    Properties2 textSource = layer.properties;
    if (textSource != null) {
      return textSource;
    } else {
      // Same fallback as getBlendMode: the parent's properties are used only when this layer's are
      // null.
      return parentLayer.layer.properties;
    }
  }

  @Override public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // The superclass runs first. The content group then writes its bounds into the same outBounds,
    // using this layer's boundsMatrix.
    super.computeBounds(outBounds, parentMatrix, applyParents);
    contentGroup.getBounds(outBounds, boundsMatrix, applyParents);
  }

  public final CompositionLayer parentLayer;
  public final ShapeGroup3 contentGroup;
}
