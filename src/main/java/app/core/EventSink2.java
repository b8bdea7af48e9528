/*
 * Receivers that take an event with key paths and an int, and accept a typed value callback for a
 * property.
 */
package app.core;

import java.util.List;

import app.core.KeyPath;

public interface EventSink2 {

    void dispatchEvent(
            KeyPath keyPath, int i,
            List<KeyPath> list, KeyPath keyPath2);

    <T> void applyProperty(
            T t, ValueCallback3<T> valueCallback);
}
