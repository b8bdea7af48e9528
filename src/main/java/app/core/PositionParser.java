/*
 * Parses a position property from a JSON reader into keyframes. parsePosition walks an object
 * whose "k" entry goes through parseKeyframes, as either a keyframe array or a single static
 * point, and whose "x" and "y" entries are parsed as separate values. A "k" result takes
 * precedence over split values.
 */
package app.core;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PositionParser {
  /**
   * Index order matters: selectName yields 0 for "k", 1 for "x" and 2 for "y", matching the switch
   * cases in parsePosition.
   */
  public static final JsonReader2.FieldNames DEFAULT_KEYS = JsonReader2.FieldNames.of("k", "x", "y");

  /**
   * Reads either an array of keyframes or a single static point.
   */
  public static PointAnimatableValue parseKeyframes(JsonReader2 reader, Composition KeyframeGroup)
      throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();
    if (reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        // The flag tells KeyframeParser whether this element starts an object, so it can handle
        // object and non-object elements differently.
        boolean isObject = reader.peek() == JsonReader2.JsonToken.BEGIN_OBJECT;
        Keyframe<PointF> keyframe =
            KeyframeParser.parse(reader, KeyframeGroup, PathUtils.getDisplayDensity(), PointFParser.INSTANCE,
                isObject, false);
        keyframes.add(new PathKeyframe(KeyframeGroup, keyframe));
      }
      reader.endArray();
      // Runs once after the whole array is read, so it sees all keyframes together.
      KeyframeUtils.finalizeKeyframes(keyframes);
    } else {
      keyframes.add(new Keyframe<>(JsonPointParser.parsePoint(reader, PathUtils.getDisplayDensity())));
    }
    return new PointAnimatableValue(keyframes);
  }

  /**
   * Reads a position object given either as keyframes ("k") or as separate "x" and "y" values.
   */
  public static KeyframeSource<PointF, PointF> parsePosition(
      JsonReader2 reader, Composition KeyframeGroup) throws IOException {
    PointAnimatableValue pathAnimation = null;
    ParsedValue xAnimation = null;
    ParsedValue yAnimation = null;

    boolean hasExpressions = false;

    reader.beginObject();
    while (reader.peek() != JsonReader2.JsonToken.END_OBJECT) {
      switch (reader.selectName(DEFAULT_KEYS)) {
        case 0:
          pathAnimation = PositionParser.parseKeyframes(reader, KeyframeGroup);
          break;
        case 1:
          // A string in place of x or y is an expression: it is skipped and leaves xAnimation
          // unchanged, and the warning is added once after the object ends.
          if (reader.peek() == JsonReader2.JsonToken.STRING) {
            reader.skipValue();
            hasExpressions = true;
          } else {
            xAnimation = PropertyValueParser.parseValue(reader, KeyframeGroup);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader2.JsonToken.STRING) {
            reader.skipValue();
            hasExpressions = true;
          } else {
            yAnimation = PropertyValueParser.parseValue(reader, KeyframeGroup);
          }
          break;
        // Unknown entries are dropped, name and value, so the loop moves on to the next name.
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    if (hasExpressions) {
      KeyframeGroup.addWarning("Lottie doesn't support expressions.");
    }

    if (pathAnimation != null) {
      return pathAnimation;
    }
    // Reached only without "k"; either axis may still be null if it was missing or given as an
    // expression.
    return new SplitPointValue(xAnimation, yAnimation);
  }
}
