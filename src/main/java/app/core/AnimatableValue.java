package app.core;

/** A value of the animation that changes over keyframes and makes its own keyframe animation. */
public interface AnimatableValue<K, A> extends KeyframeSource<K, A> {
}
