package app.core;

import java.util.List;

import app.core.n10;
import app.core.rw;

public interface KeyframeSource<K, A> {

    boolean isEmpty();

    List<n10<K>> getKeyframes();

    rw<K, A> getValueWrapper();

}
