package app.res;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

/** Reads attributes of an XML element that may or may not set them. */
public final class ReflectionHelper {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /** The int at index of the typed array, or the default when the element does not set the named attribute. */
    public static int getNamedInt(TypedArray array, XmlPullParser parser, String name, int index, int defaultValue) {
        if (parser.getAttributeValue(ANDROID_NAMESPACE, name) == null) {
            return defaultValue;
        }
        return array.getInt(index, defaultValue);
    }
}
