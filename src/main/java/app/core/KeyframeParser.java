/*
 * Turns the JSON of one keyframe into a Keyframe. A non-animated property becomes a keyframe
 * holding only its value, while an animated one is read field by field, using the caller's
 * ValueParser for the values. After the object ends, the hold flag and the easing control points
 * choose the interpolator, and the path control points are stored on the keyframe. The reader must
 * sit at the value or object to parse, and each call consumes exactly that.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;

/**
 * Reads one keyframe of an animated property. A static value is a keyframe of its own; an animated
 * keyframe is an object with its start frame (t), start and end values (s, e), the out and in
 * control points of its easing curve (o, i), a hold flag (h) and the path control points of a
 * moving point (to, ti).
 */
public final class KeyframeParser {
    /** Control points are clamped to this range, as a curve that far out draws nothing sensible. */
    public static final float MAX_CP_VALUE = 100f;
    /**
     * Shared across keyframes; used for hold keyframes and whenever an easing control point is
     * missing.
     */
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * selectName returns a name's index in this list, so the switch cases below follow this order:
     * t is 0 and ti is 7.
     */
    public static final JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("t", "s", "e", "o", "i", "h", "to", "ti");

    private KeyframeParser() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Keyframe<T> parse(JsonReader2 reader, Composition composition, float scale,
            ValueParser valueParser, boolean animated, boolean multiDimensional) throws IOException {
        // Animated keyframes are JSON objects; otherwise the reader holds the bare value, which is
        // parsed with the same scale.
        if (animated) {
            return parseKeyframe(composition, reader, scale, valueParser);
        }
        return new Keyframe<>((T) valueParser.parse(reader, scale));
    }

    @SuppressWarnings("unchecked")
    private static <T> Keyframe<T> parseKeyframe(Composition composition, JsonReader2 reader, float scale,
            ValueParser valueParser) throws IOException {
        PointF cp1 = null;
        PointF cp2 = null;
        // The start frame stays 0 when t is absent.
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = (T) valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = (T) valueParser.parse(reader, scale);
                    break;
                case 3:
                    // Easing points are in unit space and are read with scale 1, while the path
                    // control points below are scaled like the values.
                    cp1 = JsonPointParser.parsePoint(reader, 1f);
                    break;
                case 4:
                    cp2 = JsonPointParser.parsePoint(reader, 1f);
                    break;
                case 5:
                    // Only the integer 1 turns hold on; 0 or any other number leaves it off.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonPointParser.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonPointParser.parsePoint(reader, scale);
                    break;
                // Unknown names are skipped together with their values, so the reader stays
                // aligned within the object.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            // A hold keyframe keeps its start value until the next keyframe, so any end value read
            // from e is replaced.
            endValue = startValue;
            interpolator = LINEAR_INTERPOLATOR;
        } else if (cp1 != null && cp2 != null) {
            // The x of each easing point is clamped to [-1, 1] and y to plus or minus
            // MAX_CP_VALUE; e.g. an out point (1.5, 300) becomes (1, 100).
            interpolator = new PathInterpolator(
                    clamp(cp1.x, -1f, 1f), clamp(cp1.y, -MAX_CP_VALUE, MAX_CP_VALUE),
                    clamp(cp2.x, -1f, 1f), clamp(cp2.y, -MAX_CP_VALUE, MAX_CP_VALUE));
        } else {
            // When only one of o and i is present, the keyframe falls back to linear easing.
            interpolator = LINEAR_INTERPOLATOR;
        }
        // endValue stays null when e is absent and hold is off; KeyframeUtils.finalizeKeyframes
        // can later take it from the next keyframe's start value.
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.startPoint = pathCp1;
        keyframe.endPoint = pathCp2;
        return keyframe;
    }

    /**
     * When min is above max, the result is min.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
