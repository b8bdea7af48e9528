/*
 * Holds a name and a float keyframe source; handle builds a new CornerRounder for the given
 * drawable and layer, passing it this object.
 */
package app.core;

public class ParsedToken implements RequestHandler {
    public final String name;
    public final KeyframeSource<Float, Float> value;

    public ParsedToken(String name, KeyframeSource<Float, Float> keyframeSource) {
        super();
        this.name = name;
        this.value = keyframeSource;
    }

    @Override
    public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder layer) {
        return new CornerRounder(drawable, layer, this);
    }
}
