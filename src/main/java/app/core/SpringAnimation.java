/*
 * Adds to DynamicAnimation a spring force plus the state for a deferred final position and an end
 * request.
 */
package app.core;

/**
 * An animation driven by a spring: the value moves towards the spring's final position; a final
 * position set while it runs is taken up on the next frame, and an end request jumps to it.
 */
public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    public SpringForce spring;
    /** The final position waiting to be applied, or Float.MAX_VALUE for none. */
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;

    /**
     * Leaves spring null, unlike the other constructor.
     */
    public <K> SpringAnimation(K target, FloatPropertyBase<K> property) {
        super(target, property);
    }

    public <K> SpringAnimation(K target, FloatPropertyBase<K> property, float finalPosition) {
        super(target, property);
        // A fresh spring with its default stiffness and damping gets the given final position.
        this.spring = new SpringForce();
        this.spring.finalPosition = finalPosition;
    }
}
