/*
 * Every public parse method feeds into parseKeyframes with a scale factor and one of the value
 * parsers, then wraps the list in the matching animatable type. parseKeyframes walks the property
 * object, hands each static value or keyframe to KeyframeParser, and finishes the list with
 * KeyframeUtils.finalizeKeyframes. Lengths, points and sizes are scaled by the display density;
 * integers, opacity, colors and scale values use 1. Several public methods differ only in the
 * wrapper type they return.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animation's animatable property values: an object whose "k" holds either one static
 * value or an array of keyframes, each value read by a value parser and scaled (by the display
 * density for lengths, 1 for the rest). An expression in place of the object is not supported: it
 * gives no keyframes and a warning on the composition.
 */
public final class PropertyValueParser {
    private static final JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("k");

    /** A number, or the first number of an array, scaled. */
    private static final ValueParser FLOAT = (reader, scale) -> JsonPointParser.parseFloat(reader) * scale;

    /**
     * Rounds after scaling: 49.6 gives 50 and 49.4 gives 49.
     */
    private static final ValueParser INTEGER = (reader, scale) -> Math.round(JsonPointParser.parseFloat(reader) * scale);

    /**
     * The point parser receives the scale and applies it itself.
     */
    private static final ValueParser POINT = JsonPointParser::parsePoint;

    /** [r, g, b] or [r, g, b, a], each from 0 to 1 or all from 0 to 255. */
    private static final ValueParser COLOR = (reader, scale) -> {
        // Works with or without an enclosing array; inside one, numbers after the fourth are
        // skipped so the array can be closed.
        boolean isArray = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = 1.0d;
        // Alpha is read only when a fourth number follows; otherwise it stays 1.0.
        if (reader.peek() == JsonReader2.JsonToken.NUMBER) {
            a = reader.nextDouble();
        }
        while (isArray && reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Components count as 0..1 and are scaled to 255 only when r, g and b are all at most 1;
        // alpha is scaled only if it is also at most 1. Example: [1, 0.5, 0] gives r 255, g 127
        // after truncation, b 0 and alpha 255.
        if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            if (a <= 1.0d) {
                a *= 255.0d;
            }
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    };

    private PropertyValueParser() {
    }

    /** The keyframes of one property. */
    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader2 reader, Composition composition, float scale,
            ValueParser valueParser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        // A string here is an expression; the warning is recorded and an empty list is returned.
        if (reader.peek() == JsonReader2.JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName gives the index of the name in NAMES, 0 for "k"; every other field is
            // skipped along with its value.
            if (reader.selectName(NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            // The first element decides what the array holds. A number means one static value
            // spanning the array; anything else means one keyframe per element, each read with the
            // fifth argument true.
            if (reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == JsonReader2.JsonToken.NUMBER) {
                    // A bare array of numbers is one static multi-number value.
                    keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, false));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, false));
                    }
                }
                reader.endArray();
            } else {
                // Anything that is not an array, such as a single number, becomes one static
                // keyframe.
                keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, false));
            }
        }
        reader.endObject();
        // Runs only after all keyframes are read, over the complete list.
        KeyframeUtils.finalizeKeyframes(keyframes);
        return keyframes;
    }

    public static <T> List<Keyframe<T>> parseList(JsonReader2 reader, Composition composition, ValueParser valueParser)
            throws IOException {
        // Unscaled: values are used as read.
        return parseKeyframes(reader, composition, 1.0f, valueParser);
    }

    /** A length (scaled to the display) or, with isDp false, a plain number. */
    public static ParsedValue parseFloat(JsonReader2 reader, Composition composition, boolean isDp) throws IOException {
        // With isDp true each value is multiplied by PathUtils.getDisplayDensity; with false it is
        // left as read.
        return new ParsedValue(parseKeyframes(reader, composition, isDp ? PathUtils.getDisplayDensity() : 1.0f, FLOAT));
    }

    public static ParsedValue parseValue(JsonReader2 reader, Composition composition, boolean isDp) throws IOException {
        return parseFloat(reader, composition, isDp);
    }

    public static ParsedValue parseValue(JsonReader2 reader, Composition composition) throws IOException {
        // Without the flag the value counts as a length and is scaled.
        return parseFloat(reader, composition, true);
    }

    public static ParsedValue parseCornerRadius(JsonReader2 reader, Composition composition) throws IOException {
        return parseFloat(reader, composition, true);
    }

    /** The blurriness of a blur effect, a length. */
    public static ParsedValue parseShape(JsonReader2 reader, Composition composition) throws IOException {
        return parseFloat(reader, composition, true);
    }

    public static AnimatedFloat parseFloatValue(JsonReader2 reader, Composition composition, boolean isDp)
            throws IOException {
        // The same keyframes as parseFloat, wrapped as AnimatedFloat instead of ParsedValue.
        return new AnimatedFloat(parseKeyframes(reader, composition, isDp ? PathUtils.getDisplayDensity() : 1.0f, FLOAT));
    }

    public static AnimatableIntegerValue parseInteger(JsonReader2 reader, Composition composition) throws IOException {
        // Integers are only rounded, not scaled.
        return new AnimatableIntegerValue(parseKeyframes(reader, composition, 1.0f, INTEGER));
    }

    public static AnimatableIntegerValue parseOpacity(JsonReader2 reader, Composition composition) throws IOException {
        // Opacity is read as a plain unscaled integer.
        return parseInteger(reader, composition);
    }

    /** A point, scaled to the display. */
    public static AnimatedPointValue parsePoint(JsonReader2 reader, Composition composition) throws IOException {
        // POINT scales both coordinates by the display density.
        List<Keyframe<PointF>> keyframes = parseKeyframes(reader, composition, PathUtils.getDisplayDensity(), POINT);
        return new AnimatedPointValue(keyframes);
    }

    public static PointKeyframeSource parseAnimatableValue(JsonReader2 reader, Composition composition)
            throws IOException {
        List<Keyframe<PointF>> keyframes = parseKeyframes(reader, composition, PathUtils.getDisplayDensity(), POINT);
        // The same keyframes as parsePoint, wrapped as PointKeyframeSource.
        return new PointKeyframeSource(keyframes);
    }

    public static AnimatedPointValue parseSize(JsonReader2 reader, Composition composition) throws IOException {
        // Sizes are read as points, so they are density-scaled too.
        return parsePoint(reader, composition);
    }

    public static ColorValue parseColor(JsonReader2 reader, Composition composition) throws IOException {
        // COLOR ignores the scale, so 1 is passed.
        return new ColorValue(parseKeyframes(reader, composition, 1.0f, COLOR));
    }

    /** Scale percentages, as factors. */
    public static ListPipeline parseScale(JsonReader2 reader, Composition composition) throws IOException {
        // Each value is read by PointFParser.INSTANCE, with a scale of 1.
        return new ListPipeline(parseKeyframes(reader, composition, 1.0f, PointFParser.INSTANCE));
    }
}
