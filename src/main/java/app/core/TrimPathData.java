/*
 * Builds the runtime side of a TrimPathShape: the constructor turns its start, end and offset into
 * keyframe animations, hands them to the layer to be driven, and subscribes itself to each. Any
 * change in one of them is then relayed to every entry in listeners.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** The content of a trim path: animates start, end and offset and tells its listeners of each change. */
public class TrimPathData implements DependencyNode3, BaseKeyframeAnimation.AnimationListener {
    public final String name;
    public final boolean hidden;
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final TrimPathShape.Type type;
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;

    public TrimPathData(AnimationBuilder layer, TrimPathShape trimPath) {
        this.name = trimPath.name;
        this.hidden = trimPath.hidden;
        this.type = trimPath.type;
        this.start = trimPath.start.createAnimation();
        this.end = trimPath.end.createAnimation();
        this.offset = trimPath.offset.createAnimation();
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);
        // Subscribing to all three means onValueChanged below fires for a change in any of them.
        this.start.listeners.add(this);
        this.end.listeners.add(this);
        this.offset.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        // The index loop re-reads size on each pass, so a listener added during dispatch is called
        // too and no iterator can fail.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void resolve(List<DependencyNode3> contentsBefore, List<DependencyNode3> contentsAfter) {
        // A trim path draws nothing and takes nothing from the contents around it.
    }
}
