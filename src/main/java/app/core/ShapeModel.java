/*
 * Contract by which a shape model turns itself into drawable content for a given drawable and
 * layer.
 */
package app.core;

/** A model of an animation's shape layer part that builds the content which draws it. */
public interface ShapeModel {
    DependencyNode3 createContent(LottieDrawable drawable, AnimationBuilder layer);
}
