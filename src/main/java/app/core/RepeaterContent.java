/*
 * Repeats the contents that come before it in a group. setContents moves those contents into an
 * inner ShapeGroup3, and draw and getPath emit that group once per copy. Copy i is transformed by
 * the AnimatableTransform2 at progress i plus the offset value and drawn with an alpha
 * interpolated from the start to the end opacity. Any change to copies, offset or the transform
 * invalidates the drawable.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent
  implements GreedyContent, PathProvider, DrawingContent, BaseKeyframeAnimation.AnimationListener, DrawableContent
{
  public final BaseKeyframeAnimation<Float, Float> copies;
  public final LottieDrawable drawable;
  public final BaseKeyframeAnimation<Float, Float> offset;
  public final Path path = new Path();
  public final Matrix matrix = new Matrix();
  public final String name;
  public final boolean hidden;
  public final AnimationBuilder layer;
  /**
   * Stays null until setContents runs, so draw, getPath, resolve and getBounds need that call
   * first.
   */
  public ShapeGroup3 repeater;
  public final AnimatableTransform2 transform;
  
  public RepeaterContent(LottieDrawable drawable, AnimationBuilder layer, RequestFactory2 repeaterModel)
  {
    this.drawable = drawable;
    this.layer = layer;
    this.name = repeaterModel.url;
    this.hidden = repeaterModel.cacheEnabled;
    this.copies = repeaterModel.primaryCallback.createAnimation();
    layer.addAnimation(this.copies);
    this.copies.listeners.add(this);
    this.offset = repeaterModel.secondaryCallback.createAnimation();
    layer.addAnimation(this.offset);
    this.offset.listeners.add(this);
    AnimatableTransform animatableTransform = repeaterModel.policy;
    // A missing policy throws NullPointerException before any transform is built.
    if (animatableTransform == null)
      throw null;
    this.transform = new AnimatableTransform2(animatableTransform);
    this.transform.addAnimations(layer);
    this.transform.addListener(this);
  }
  
  @Override
  public void setContents(ListIterator<DependencyNode3> iterator)
  {
    // Only the first call takes contents; later calls leave the group as it is.
    if (this.repeater != null)
      return;
    // Skip back to this content, then take over everything that precedes it.
    while ((iterator.hasPrevious()) && (iterator.previous() != this));
    ArrayList<DependencyNode3> contents = new ArrayList<>();
    // Each taken element is removed from the caller's list, and the reverse below restores their
    // original order.
    while (iterator.hasPrevious())
    {
      contents.add(iterator.previous());
      iterator.remove();
    }
    Collections.reverse(contents);
    this.repeater = new ShapeGroup3(this.drawable, this.layer, "Repeater", this.hidden, contents, null);
  }
  
  @Override
  public void onValueChanged()
  {
    this.drawable.invalidateSelf();
  }
  
  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha)
  {
    float copyCount = ((Float)this.copies.getValue()).floatValue();
    float copyOffset = ((Float)this.offset.getValue()).floatValue();
    float startOpacity = ((Float)this.transform.startOpacity.getValue()).floatValue() / 100.0F;
    float endOpacity = ((Float)this.transform.endOpacity.getValue()).floatValue() / 100.0F;
    // The copy count is truncated: 2.7 copies draws i = 1 and 0 but still divides by 2.7 below,
    // and any count under 1 draws nothing. Copies are drawn from last to first.
    for (int i = (int)copyCount - 1; i >= 0; i--)
    {
      this.matrix.set(parentMatrix);
      Matrix matrix = this.matrix;
      AnimatableTransform2 transform = this.transform;
      float progress = i + copyOffset;
      matrix.preConcat(transform.getMatrixForProgress(progress));
      // With 3 copies the fractions are 2/3, 1/3 and 0, so copy 0, which is drawn last, takes the
      // start opacity.
      float alpha = KeyPathUtils.lerp(startOpacity, endOpacity, i / copyCount) * parentAlpha;
      this.repeater.draw(canvas, this.matrix, (int)alpha);
    }
  }
  
  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath)
  {
    KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
  
  @Override
  public String getName()
  {
    return this.name;
  }
  
  @Override
  public Path getPath()
  {
    // Unlike draw, this path applies only the repeater transform, with no parent matrix. The path
    // and matrix are reused, so each call overwrites the Path it returned before.
    Path contentPath = this.repeater.getPath();
    this.path.reset();
    float copyCount = ((Float)this.copies.getValue()).floatValue();
    float copyOffset = ((Float)this.offset.getValue()).floatValue();
    int last = (int)copyCount - 1;
    for (int i = last; i >= 0; i--)
    {
      this.matrix.set(this.transform.getMatrixForProgress(i + copyOffset));
      this.path.addPath(contentPath, this.matrix);
    }
    return this.path;
  }
  
  @Override
  public void resolve(List<DependencyNode3> list1, List<DependencyNode3> list2)
  {
    this.repeater.resolve(list1, list2);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> void addValueCallback(T property, ValueCallback3<T> callback)
  {
    // The transform claims its own properties first; only then are COPIES and OFFSET matched, and
    // any other property is ignored.
    if (this.transform.setValueCallback(property, callback))
      return;
    if (property == LayerProperties.COPIES)
      this.copies.setValueCallback((ValueCallback3<Float>) callback);
    else if (property == LayerProperties.OFFSET)
      this.offset.setValueCallback((ValueCallback3<Float>) callback);
  }
  
  @Override
  public void getBounds(RectF outBounds, Matrix transform, boolean applyLocalTransform)
  {
    repeater.getBounds(outBounds, transform, applyLocalTransform);
  }
}
