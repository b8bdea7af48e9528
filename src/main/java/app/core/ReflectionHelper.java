package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.xmlpull.v1.XmlPullParser;

/**
 * Has no members.
 */
public final class ReflectionHelper {

    /** The attribute's int when the XML names it in the android namespace, else the default. */
    public static int getNamedInt(TypedArray array, XmlPullParser parser, String name, int index, int defaultValue) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) == null) {
            return defaultValue;
        }
        return array.getInt(index, defaultValue);
    }

    /** The document's display name, or null when it cannot be read. */
    public static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
