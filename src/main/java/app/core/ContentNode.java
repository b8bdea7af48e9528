/*
 * Holds the drawable, layer and config that a gradient stroke's content is built from. Its name
 * comes from the config's key, and resolving it against other nodes does nothing.
 */
package app.core;

import java.util.List;

/** The content of a gradient stroke in a layer: made from its settings for a drawable and layer. */
public class ContentNode implements DependencyNode3 {
    public final LottieDrawable drawable;
    public final AnimationBuilder layer;
    public final ContentConfig config;

    public ContentNode(LottieDrawable drawable, AnimationBuilder layer, ContentConfig config) {
        this.drawable = drawable;
        this.layer = layer;
        this.config = config;
    }

    @Override
    public String getName() {
        // A node built with a null config throws NullPointerException here.
        return config.key;
    }

    @Override
    public void resolve(List<DependencyNode3> dependents, List<DependencyNode3> parents) {
    }
}
