/*
 * Plain mutable fields that ValueCallback3 overwrites before each getValue call.
 */
package app.core;

/** The data of one animation frame that a value callback computes its value from. */
public class ValueCallbackData<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float startProgress;
    public float endProgress;
    public float progress;
}
