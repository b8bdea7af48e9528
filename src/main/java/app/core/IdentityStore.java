/*
 * Reads and writes typed settings through a content provider, so that every process sees the same
 * values. Every read goes through getString, which queries the provider and returns the first
 * matching row's text; getLong and getInt parse that text. Every write goes through put, which
 * inserts one row holding the key, the value as text and a type tag chosen by putString, putLong
 * or putInt. Callers share one instance through getInstance.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Key-value store kept by the app's settings provider, so every process sees the same values.
 * Each row holds a key, its value as text and the value's type.
 */
public final class IdentityStore {
    /**
     * Created lazily by getInstance and then kept for the life of the process; it is null until
     * the first call, so always read it through getInstance.
     */
    public static IdentityStore instance;

    public final Context context;
    public final String DIRECTORY_URI;

    public IdentityStore(Context context) {
        // Keeps the application context rather than the caller's, so the shared instance does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
        this.DIRECTORY_URI = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static synchronized IdentityStore getInstance(Context context) {
        if (instance == null) {
            instance = new IdentityStore(context);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        Uri uri = Uri.parse(DIRECTORY_URI + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The key is the only selection argument; when the provider returns no cursor or no row,
        // the default is returned unchanged.
        Cursor cursor = context.getContentResolver().query(uri, null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{key}, null);
        String value = defaultValue;
        if (cursor != null) {
            // Only the first row counts, so when several rows match a key the others are ignored.
            if (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return value;
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key, null);
        // A missing key gives the default, but text that is not a valid long makes Long.parseLong
        // throw NumberFormatException instead of falling back.
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public int getInt(String key, int defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public void putString(String key, String value) {
        put(key, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void putLong(String key, long value) {
        put(key, String.valueOf(value), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void putInt(String key, int value) {
        put(key, String.valueOf(value), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * All typed puts end here with one inserted row; whether an existing row for the key is
     * replaced depends on the provider's insert.
     */
    public void put(String key, String value, String type) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        context.getContentResolver().insert(Uri.parse(DIRECTORY_URI + StringDecoder.decode(new byte[]{}, new byte[]{})), values);
    }
}
