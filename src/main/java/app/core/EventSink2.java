package app.core;

import java.util.List;

import app.core.ox;

public interface EventSink2 {

    void dispatchEvent(
            ox keyPath, int i,
            List<ox> list, ox keyPath2);

    <T> void applyProperty(
            T t, ValueCallback3<T> valueCallback);
}
