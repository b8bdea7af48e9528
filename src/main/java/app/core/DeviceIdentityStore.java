/*
 * Reads and writes device-level identity values through the IdentityStore singleton for the
 * application context. These values are an opt-out flag kept as a content-provider row, cached
 * counter, timestamp and version numbers, and an install id. Row-based methods query or insert at
 * the store's DIRECTORY_URI plus a decoded path, while the other getters and setters use the
 * store's typed get and put methods. The three cached fields use zero to mean "not loaded", so a
 * getter goes back to the store for as long as its cache is zero. getStoredId falls back to
 * getOrCreateInstallId when no id string is stored.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import java.util.UUID;
import com.ns.dd.app.DeviceDashApp;

public class DeviceIdentityStore {

    /**
     * Inserts a row holding a decoded key, the flag as a Boolean and one more decoded column
     * value; each call issues a fresh insert rather than an update.
     */
    public static void storeFlag(boolean flag) {
        IdentityStore store = IdentityStore.getInstance(DeviceDashApp.context);
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        Boolean value = flag;
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.context.getContentResolver()
                .insert(Uri.parse(store.DIRECTORY_URI
                + StringDecoder.decode(new byte[]{}, new byte[]{})),
                values);
    }

    /**
     * Reads only the first row matching the decoded selection and key. It returns false when the
     * cursor is null or has no row, and true only when the value column equals one of two decoded
     * strings.
     */
    public static boolean isOptedOut() {
        IdentityStore store = IdentityStore.getInstance(DeviceDashApp.context);
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        ContentResolver contentResolver = store.context.getContentResolver();
        Uri uri = Uri.parse(store.DIRECTORY_URI
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean optedOut = false;
        Cursor cursor = contentResolver.query(uri, null, selection, new String[]{id}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                String type = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                // The stored row must be of the expected type.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String value = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                // A null value column counts as not opted out.
                optedOut = value != null && (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || value.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            cursor.close();
        }
        return optedOut;
    }

    /**
     * Zero doubles as the "not yet loaded" marker for these three caches, so a stored value of
     * zero is fetched from the store again on every call.
     */
    public static long cachedTimestamp = 0;
    public static int cachedVersion = 0;
    public static long cachedCounter = 0;

    public static long getCounter() {
        if (cachedCounter == 0) {
            String filter = StringDecoder.decode(new byte[]{}, new byte[]{});
            cachedCounter = IdentityStore.getInstance(DeviceDashApp.context).getLong(filter, 0L);
        }
        return cachedCounter;
    }

    public static long getTimestamp() {
        if (cachedTimestamp == 0) {
            cachedTimestamp = IdentityStore.getInstance(DeviceDashApp.context)
                    .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        }
        return cachedTimestamp;
    }

    public static int getVersion() {
        if (cachedVersion == 0) {
            cachedVersion = IdentityStore.getInstance(DeviceDashApp.context)
                    .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return cachedVersion;
    }

    /**
     * Only positive versions are written and cached; zero or negative input leaves both unchanged,
     * which keeps the zero marker meaningful.
     */
    public static void setVersion(int version) {
        if (version > 0) {
            IdentityStore.getInstance(DeviceDashApp.context)
                    .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
            cachedVersion = version;
        }
    }

    /**
     * Same rule as setVersion: the store is written first, then the cache, and only for positive
     * input.
     */
    public static void setTimestamp(long ts) {
        if (ts > 0) {
            IdentityStore.getInstance(DeviceDashApp.context)
                    .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);
            cachedTimestamp = ts;
        }
    }

    /**
     * An empty or missing stored id is never returned; the install id is used instead, and that
     * call may create and persist a new UUID.
     */
    public static String getStoredId() {
        String id = IdentityStore.getInstance(DeviceDashApp.context)
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        return TextUtils.isEmpty(id) ? getOrCreateInstallId(DeviceDashApp.context) : id;
    }

    public static void storeId(String id) {
        IdentityStore.getInstance(DeviceDashApp.context)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
    }

    static {
        // Handler's no-argument constructor binds to the looper of the thread that first loads
        // this class and throws if that thread has none; the instance itself is discarded.
        new Handler();
    }

    /**
     * Probes for an existing row by running the decoded selection with the decoded symbol. A null
     * or empty cursor leads to generating a random UUID string and storing it; otherwise the
     * stored string is read back.
     */
    public static String getOrCreateInstallId(Context context) {
        String result;

        IdentityStore dirMgr = IdentityStore.getInstance(context);
        byte[] KEY_SYMBOL = new byte[]{};
        byte[] KEYCODE = new byte[]{};
        String symbol = StringDecoder.decode(KEY_SYMBOL,KEYCODE);
        Uri uri = Uri.parse(dirMgr.DIRECTORY_URI + StringDecoder.decode(new byte[]{},new byte[]{}));
        Cursor cursor = dirMgr.context.getContentResolver().query(uri, null, StringDecoder.decode(new byte[]{},new byte[]{}), new String[]{symbol}, null);
        boolean complete;
        if (cursor != null) {
            complete = cursor.moveToNext();
            cursor.close();
        } else {
            complete = false;
        }
        // No stored row yet: generate a new id and persist it.
        if (!complete) {
            synchronized (DeviceIdentityStore.class) {
                result = UUID.randomUUID().toString();
                dirMgr.putString(StringDecoder.decode(new byte[]{},new byte[]{}), result);
            }
        } else {
            // Returns the stored string, or the empty default when getString finds none.
            result = dirMgr.getString(StringDecoder.decode(new byte[]{},new byte[]{}), "");
        }

        return result;
    }
}
