/*
 * Reads one JSON object field by field, sends each known key to its keyframe parser and skips the
 * rest, then builds an AnimatableTransform from whatever was read. Fields that are missing from
 * the JSON are passed as null. If the reader sits on BEGIN_OBJECT, the method enters that object
 * and leaves the reader just after it. Otherwise it reads names until the object it is already
 * inside runs out, and leaves closing that object to the caller.
 */
package app.core;

import android.graphics.PointF;

import java.io.IOException;

/** Reads an animated transform ("tr" / "ks" objects): anchor, position, scale, rotation, opacity, skew. */
public final class TransformParser {
    /**
     * The index of each name is the case number in parse's switch, so reordering these names
     * changes which parser reads which key.
     */
    public static final JsonReader2.FieldNames NAMES =
            JsonReader2.FieldNames.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonReader2.FieldNames ANCHOR_NAMES = JsonReader2.FieldNames.of("k");

    private TransformParser() {
    }

    public static AnimatableTransform parse(JsonReader2 reader, Composition composition) throws IOException {
        KeyframeSource<PointF, PointF> anchorPoint = null;
        KeyframeSource<PointF, PointF> position = null;
        KeyframeSource<ScaleFactor, ScaleFactor> scale = null;
        ParsedValue rotation = null;
        KeyframeSource<Integer, Integer> opacity = null;
        ParsedValue startOpacity = null;
        ParsedValue endOpacity = null;
        ParsedValue skew = null;
        ParsedValue skewAxis = null;

        // Begins and ends the object only when the reader is on one, so a caller that has already
        // entered the transform object can pass the reader as well.
        boolean isObject = reader.peek() == JsonReader2.JsonToken.BEGIN_OBJECT;
        if (isObject) {
            reader.beginObject();
        }
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // The anchor is an object whose "k" holds its keyframes.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(ANCHOR_NAMES) == 0) {
                            anchorPoint = PositionParser.parseKeyframes(reader, composition);
                        } else {
                            // Any key other than "k" inside the anchor object is skipped together
                            // with its value.
                            reader.skipName();
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = PositionParser.parsePosition(reader, composition);
                    break;
                case 2:
                    scale = PropertyValueParser.parseScale(reader, composition);
                    break;
                case 3:
                    // A 3D layer's z rotation is read as its rotation.
                case 4:
                    // "rz" and "r" both fill rotation, so when both appear the one read later
                    // wins.
                    rotation = PropertyValueParser.parseFloat(reader, composition, false);
                    break;
                case 5:
                    opacity = PropertyValueParser.parseInteger(reader, composition);
                    break;
                case 6:
                    startOpacity = PropertyValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    endOpacity = PropertyValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    skew = PropertyValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    skewAxis = PropertyValueParser.parseFloat(reader, composition, false);
                    break;
                // A name not in NAMES ends up here; skipping both the name and its whole value
                // keeps the reader lined up on the next field.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (isObject) {
            reader.endObject();
        }
        // Arguments whose keys never appeared stay null.
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity,
                skew, skewAxis);
    }
}
