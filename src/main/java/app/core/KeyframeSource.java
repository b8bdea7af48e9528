package app.core;

import java.util.List;

import app.core.n10;
import app.core.BaseKeyframeAnimation;

public interface KeyframeSource<K, A> {

    boolean isEmpty();

    List<n10<K>> getKeyframes();

    BaseKeyframeAnimation<K, A> getValueWrapper();

}
