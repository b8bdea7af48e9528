/*
 * Declares one operation that takes a LottieDrawable and an AnimationBuilder and returns a
 * DependencyNode3.
 */
package app.core;

public interface RequestHandler {
    DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder builder);
}
