/*
 * The seven-argument getValue copies its arguments into one shared ValueCallbackData and passes it
 * to the abstract getValue. Because frameInfo is reused, subclasses must not keep it after the
 * call returns.
 */
package app.core;

/**
 * Gives an animated property its value for each frame; the frame's data is reused between calls.
 */
public abstract class ValueCallback3<T> {
    public final ValueCallbackData<T> frameInfo = new ValueCallbackData<>();

    public abstract T getValue(ValueCallbackData<T> frameInfo);

    public final T getValue(float startFrame, float endFrame, T startValue, T endValue, float linearProgress,
            float interpolatedProgress, float overallProgress) {
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        // Linear progress is stored in startProgress and interpolated progress in endProgress.
        frameInfo.startProgress = linearProgress;
        frameInfo.endProgress = interpolatedProgress;
        frameInfo.progress = overallProgress;
        return getValue(frameInfo);
    }
}
