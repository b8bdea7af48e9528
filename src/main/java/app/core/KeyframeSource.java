/*
 * Source of keyframes that reports emptiness, lists them and creates their animation.
 */
package app.core;

import java.util.List;


public interface KeyframeSource<K, A> {

    boolean isEmpty();

    List<Keyframe<K>> getKeyframes();

    BaseKeyframeAnimation<K, A> createAnimation();

}
