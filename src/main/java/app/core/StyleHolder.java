/*
 * Mutable holder for one color value and four parsed values, filled in after construction. The
 * static constants are one-key and two-key FieldNames sets for a JsonReader2.
 */
package app.core;

public class StyleHolder {
    public static final JsonReader2.FieldNames EMPTY_STRING_KEY = JsonReader2.FieldNames.of("");
    public static final JsonReader2.FieldNames EMPTY_PAIR_KEY = JsonReader2.FieldNames.of("", "");
    public ColorValue pathData;
    public ParsedValue startPoint;
    public ParsedValue controlPoint;
    public ParsedValue inPoint;
    public ParsedValue endPoint;

    public StyleHolder() {
    }
}
