/*
 * Parses one shape object from a JsonReader2 into a ContentConfig. The loop matches each key
 * against SHAPE_NAMES and fills the matching local, and skips unknown keys with their values.
 * Nested readers handle the "g" object and the "d" array. After the loop, a constant 100 is used
 * if "o" was absent, and every local, still null or zero if its key never appeared, goes into the
 * ContentConfig. Dash entries also set composition.hasDashPattern.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class ShapeParser2 {
    /**
     * Index order matters: selectName returns the position in this list, and the switch cases use
     * those positions.
     */
    public static final JsonReader2.FieldNames SHAPE_NAMES = JsonReader2.FieldNames.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader2.FieldNames POINT_NAMES = JsonReader2.FieldNames.of("p", "k");
    public static final JsonReader2.FieldNames VALUE_NAMES = JsonReader2.FieldNames.of("n", "v");

    public static ContentConfig parseShape(JsonReader2 jsonReader2, Composition composition) throws IOException {
        GradientType gradientType = null;
        ArrayList<ParsedValue> arrayList = new ArrayList<>();
        String str = null;
        LayerSpec.LineCap lineCap = null;
        LayerSpec.LineJoin lineJoin = null;
        PointKeyframeSource startPoint = null;
        PointKeyframeSource endPoint = null;
        ParsedValue width = null;
        ParsedValue offset = null;
        ListRendererFactory listRendererFactory = null;
        AnimatableIntegerValue animatableIntegerValue = null;
        float f = 0.0f;
        boolean z = false;
        while (jsonReader2.hasNext()) {
            int selectName = jsonReader2.selectName(SHAPE_NAMES);
            switch (selectName) {
                case 0:
                    str = jsonReader2.nextString();
                    break;
                case 1:
                    // -1 stays if "p" never comes or comes after "k", because IndexParser takes i
                    // at the moment "k" is parsed.
                    int i = -1;
                    jsonReader2.beginObject();
                    while (jsonReader2.hasNext()) {
                        int selectName2 = jsonReader2.selectName(POINT_NAMES);
                        if (selectName2 != 0) {
                            if (selectName2 != 1) {
                                jsonReader2.skipName();
                                jsonReader2.skipValue();
                            } else {
                                listRendererFactory = new ListRendererFactory(PropertyValueParser.parseList(jsonReader2, composition, new IndexParser(i)));
                            }
                        } else {
                            i = jsonReader2.nextInt();
                        }
                    }
                    jsonReader2.endObject();
                    break;
                case 2:
                    animatableIntegerValue = PropertyValueParser.parseInteger(jsonReader2, composition);
                    break;
                case 3:
                    // Only 1 gives LINEAR, so any other number, e.g. 2 or 0, gives RADIAL.
                    gradientType = jsonReader2.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = PropertyValueParser.parseAnimatableValue(jsonReader2, composition);
                    break;
                case 5:
                    endPoint = PropertyValueParser.parseAnimatableValue(jsonReader2, composition);
                    break;
                case 6:
                    width = PropertyValueParser.parseFloat(jsonReader2, composition, true);
                    break;
                case 7:
                    // The JSON value is 1-based: 1 selects the first constant, and 0 or a value
                    // past the end throws ArrayIndexOutOfBoundsException.
                    lineCap = LayerSpec.LineCap.values()[jsonReader2.nextInt() - 1];
                    break;
                case 8:
                    lineJoin = LayerSpec.LineJoin.values()[jsonReader2.nextInt() - 1];
                    break;
                case 9:
                    f = (float) jsonReader2.nextDouble();
                    break;
                case 10:
                    z = jsonReader2.nextBoolean();
                    break;
                case 11:
                    jsonReader2.beginArray();
                    while (jsonReader2.hasNext()) {
                        // Each array element is an object whose "n" string decides where its "v"
                        // value goes.
                        jsonReader2.beginObject();
                        ParsedValue parsedValue2 = null;
                        String str2 = null;
                        while (jsonReader2.hasNext()) {
                            int selectName3 = jsonReader2.selectName(VALUE_NAMES);
                            if (selectName3 != 0) {
                                if (selectName3 != 1) {
                                    jsonReader2.skipName();
                                    jsonReader2.skipValue();
                                } else {
                                    parsedValue2 = PropertyValueParser.parseFloat(jsonReader2, composition, true);
                                }
                            } else {
                                str2 = jsonReader2.nextString();
                            }
                        }
                        jsonReader2.endObject();
                        // An "o" entry becomes the offset, and "d" or "g" entries are appended in
                        // order as dash values, while any other name is dropped.
                        if (str2.equals("o")) {
                            offset = parsedValue2;
                        } else if (str2.equals("d") || str2.equals("g")) {
                            composition.hasDashPattern = true;
                            arrayList.add(parsedValue2);
                        }
                    }
                    jsonReader2.endArray();
                    // A single dash value is duplicated, so one entry of 4 yields [4, 4].
                    if (arrayList.size() == 1) {
                        arrayList.add(arrayList.get(0));
                        break;
                    } else {
                        break;
                    }
                default:
                    jsonReader2.skipName();
                    jsonReader2.skipValue();
                    break;
            }
        }
        if (animatableIntegerValue == null) {
            // Default for a missing "o": a constant 100 held in a single keyframe.
            animatableIntegerValue = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
        }
        return new ContentConfig(str, gradientType, listRendererFactory, animatableIntegerValue, startPoint, endPoint, width, lineCap, lineJoin, f, arrayList, offset, z);
    }
}
