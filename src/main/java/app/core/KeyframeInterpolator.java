/*
 * Supplies TextStyle2 values for keyframed animation. With a value callback set it delegates to
 * the callback; otherwise it holds each keyframe's start value and only switches to the end value
 * at fraction 1.0. setStringValueCallback adapts a callback that works on strings into one that
 * works on TextStyle2, so the callback supplies only the string while the other style fields come
 * from the keyframe.
 */
package app.core;

import java.util.List;



public class KeyframeInterpolator extends ListSeries {

    public KeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float fraction) {
        Object value;
        Object result;
        ValueCallback3<TextStyle2> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            // A keyframe without an end frame is passed to the callback as ending at
            // Float.MAX_VALUE.
            float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            TextStyle2 startValue = (TextStyle2) keyframe.startValue;
            Object endValue = keyframe.endValue;
            // A missing end value falls back to the start value
            TextStyle2 targetValue = endValue == null ? startValue : (TextStyle2) endValue;
            return (TextStyle2) valueCallback.getValue(startFrame, endFrameValue, startValue, targetValue, fraction, getKeyframeProgress(keyframe), this.progress);
        }
        // Without a callback there is no blending. Fraction 0.99 still returns the start value,
        // and 1.0 returns the end value only when one exists.
        if (fraction == 1.0f && (value = keyframe.endValue) != null) {
            result = (TextStyle2) value;
        } else {
            result = (TextStyle2) keyframe.startValue;
        }
        return result;
    }

    public void setStringValueCallback(final ValueCallback3<String> valueCallback) {
        // Both objects are created once and reused for every frame, so each call overwrites the
        // TextStyle2 returned by the previous call. Callers must copy the result if they keep it.
        final ValueCallbackData valueCallbackData = new ValueCallbackData<>();
        final TextStyle2 textStyle2 = new TextStyle2();
        super.setValueCallback(new ValueCallback3() {
            @Override
            public Object getValue(ValueCallbackData frameInfo) {
                ValueCallbackData<String> sharedData = valueCallbackData;
                float startFrame = frameInfo.startFrame;
                float endFrame = frameInfo.endFrame;
                // The string callback sees the typeface fields of the start and end styles as its
                // start and end values.
                String startText = ((TextStyle2) frameInfo.startValue).typeface;
                String endText = ((TextStyle2) frameInfo.endValue).typeface;
                float startProgress = frameInfo.startProgress;
                float endProgress = frameInfo.endProgress;
                float progress = frameInfo.progress;
                sharedData.startFrame = startFrame;
                sharedData.endFrame = endFrame;
                sharedData.startValue = startText;
                sharedData.endValue = endText;
                sharedData.startProgress = startProgress;
                sharedData.endProgress = endProgress;
                sharedData.progress = progress;
                String newText = (String) valueCallback.getValue(valueCallbackData);
                TextStyle2 source = (TextStyle2) frameInfo.startValue;
                // Style fields come from the end style once endProgress is exactly 1.0, and from
                // the start style otherwise. The callback's string is passed as the first argument
                // to setValues.
                if (frameInfo.endProgress == 1.0f) {
                    source = (TextStyle2) frameInfo.endValue;
                }
                textStyle2.setValues(newText, source.text, source.shadowRadius, source.alignment, source.fontWeight, source.textSize, source.letterSpacing, source.maxLines, source.color, source.lineSpacing, source.bold);
                return textStyle2;
            }
        });
    }
}
